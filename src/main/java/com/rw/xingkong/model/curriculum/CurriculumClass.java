/*
 * Holds a course id and its schname, with setters so both can be changed after parsing.
 */
package com.rw.xingkong.model.curriculum;

public class CurriculumClass {
    public int id;
    public String schname;

    public int getId() {
        return id;
    }

    public String getSchname() {
        return schname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }
}
