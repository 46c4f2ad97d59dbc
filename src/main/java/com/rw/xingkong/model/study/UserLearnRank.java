/*
 * One ranking row: nick and picUrl show the user, while today_learn_time and today_test hold
 * today's counts.
 */
package com.rw.xingkong.model.study;

public class UserLearnRank {
    public String nick;
    public String picUrl;
    public int today_learn_time;
    public int today_test;

    public String getNick() {
        return nick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getToday_learn_time() {
        return today_learn_time;
    }

    public int getToday_test() {
        return today_test;
    }
}
