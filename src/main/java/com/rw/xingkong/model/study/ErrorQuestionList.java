package com.rw.xingkong.model.study;

/**
 * A list of these is turned into JSON and read back as QuestionMode items, so id and question
 * keep the same types as there.
 */
public class ErrorQuestionList {
    public int id;
    public String question;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
