/*
 * Links a user and an admin id to a schedule: the outer class holds admin_id, user_id and sid, and
 * the nested ScheduleBean holds the schedule's own id, sid, name, sort value and two untyped
 * fields.
 */
package com.rw.xingkong.model.study;

public class QuestionSchedule {

    public int admin_id;
    public ScheduleBean schedule;
    public int user_id;
    /**
     * The outer sid and ScheduleBean.sid are separate fields; nothing here keeps them equal.
     */
    public int sid;

    public int getAdmin_id() {
        return admin_id;
    }

    public ScheduleBean getSchedule() {
        return schedule;
    }

    public int getSid() {
        return sid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setSchedule(ScheduleBean schedule) {
        this.schedule = schedule;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public static class ScheduleBean {
        public int sid;
        public int id;
        public String schname;
        /**
         * sort is a plain int; this class does no ordering itself.
         */
        public int sort;
        /**
         * is_public and pic_url are declared as Object, so their runtime type depends on whatever
         * fills them, and callers must check it before casting.
         */
        public Object is_public;
        public Object pic_url;

        public int getId() {
            return id;
        }

        public Object getIs_public() {
            return is_public;
        }

        public Object getPic_url() {
            return pic_url;
        }

        public String getSchname() {
            return schname;
        }

        public int getSid() {
            return sid;
        }

        public int getSort() {
            return sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_public(Object is_public) {
            this.is_public = is_public;
        }

        public void setPic_url(Object pic_url) {
            this.pic_url = pic_url;
        }

        public void setSchname(String schname) {
            this.schname = schname;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
