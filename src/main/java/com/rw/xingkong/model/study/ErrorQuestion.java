package com.rw.xingkong.model.study;

/**
 * Wrong answers of one module: mname is the module name and count the number of questions.
 */
public class ErrorQuestion {
    public int id;
    public String mname;
    public int count;

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getMname() {
        return mname;
    }
}
