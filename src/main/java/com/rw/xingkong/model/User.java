/*
 * Profile of a user as Gson reads it from JSON; CacheUtil holds one in memory once it is set.
 * Fields are public and matched to JSON keys by name.
 */
package com.rw.xingkong.model;

import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Each field name must equal its JSON key for Gson to fill it, except classX, which takes its
     * key from the annotation.
     */
    public int id;
    public String app_token;
    /**
     * The key "class" is a Java keyword, so it is mapped onto classX. 3 and 4 mean a tourist.
     */
    @SerializedName("class")
    public int classX;
    public String nick;
    public String name;
    public String pic;
    public int sex;//1 = 男
    public int sign_day;
    public int today_learn_time;
    public int total_learn_time;

    public String getApp_token() {
        return app_token;
    }

    public int getClassX() {
        return classX;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public int getSex() {
        return sex;
    }

    public int getSign_day() {
        return sign_day;
    }

    public int getToday_learn_time() {
        return today_learn_time;
    }

    public int getTotal_learn_time() {
        return total_learn_time;
    }

    /**
     * Only nick, pic and sex have setters; the other fields are read through getters.
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
