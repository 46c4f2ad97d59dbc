/*
 * Holds one entry of a notice list: an id in aid, a title, an int creation time and an int redpos,
 * each with a getter and setter.
 */
package com.rw.xingkong.model.mine;

/**
 * Unlike the detail model it does not implement Serializable, and its time is an int rather than a
 * string.
 */
public class SysNoticeModel {
    public int aid;
    public String ann_title;
    public int create_time;
    public int redpos;

    public int getAid() {
        return aid;
    }

    public String getAnn_title() {
        return ann_title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getRedpos() {
        return redpos;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setAnn_title(String ann_title) {
        this.ann_title = ann_title;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setRedpos(int redpos) {
        this.redpos = redpos;
    }
}
