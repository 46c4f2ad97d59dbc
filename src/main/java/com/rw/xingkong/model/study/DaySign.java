/*
 * Pairs a date string with an int is_signIn value for one day, stored as given with no range
 * check.
 */
package com.rw.xingkong.model.study;

public class DaySign {

    public String date;
    public int is_signIn;

    public String getDate() {
        return date;
    }

    public int getIs_signIn() {
        return is_signIn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIs_signIn(int is_signIn) {
        this.is_signIn = is_signIn;
    }
}
