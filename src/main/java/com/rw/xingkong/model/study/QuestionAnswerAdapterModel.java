package com.rw.xingkong.model.study;

/**
 * One message of a question thread. style 0 is the question, any other value an answer.
 * picture holds the image urls separated by commas.
 */
public class QuestionAnswerAdapterModel {
    public int status;
    public int style;
    public String name;
    public String time;
    public String content;
    public String voice;
    public int voice_time_length;
    public String picture;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public int getStyle() {
        return style;
    }

    public String getTime() {
        return time;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoice_time_length() {
        return voice_time_length;
    }
}
