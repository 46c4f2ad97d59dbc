/*
 * One record with an id, sid, schname, a time as text and the content, readable through getters
 * only.
 */
package com.rw.xingkong.model.study;

public class QuestionAnswer {
    public int id;
    public int sid;
    public String schname;
    public String time;
    public String content;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getSchname() {
        return schname;
    }

    public int getSid() {
        return sid;
    }

    public String getTime() {
        return time;
    }
}
