package com.rw.xingkong.model.study;

/**
 * type 1 opens a sub list by id, type 2 shows content as a web page.
 */
public class SchoolItem {
    public int id;
    public int type;
    public String name;
    public String content;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
