/*
 * Holds one user's sign-in record: avatar pic, nick, creation time, user id, sign day and sign
 * count.
 */
package com.rw.xingkong.model.study;

import com.google.gson.annotations.SerializedName;

public class UserDaySign {
    public String pic;
    public String nick;//用户名字
    public String create_time;
    public int user_id;//用户ID
    /**
     * Gson reads the JSON key sign_day into signDay; signNum has no annotation, so Gson looks for
     * a key named signNum.
     */
    @SerializedName("sign_day")
    public int signDay;
    public int signNum;//签到次数

    public String getCreate_time() {
        return create_time;
    }

    /**
     * The accessor pair getName and setName reads and writes the nick field.
     */
    public String getName() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public int getSignDay() {
        return signDay;
    }

    public int getSignNum() {
        return signNum;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setName(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
