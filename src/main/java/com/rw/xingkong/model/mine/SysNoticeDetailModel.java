/*
 * Holds one system notice as an id, a title, a body and a time string; each public field also has
 * a getter and setter over the same storage.
 */
package com.rw.xingkong.model.mine;

import java.io.Serializable;

/**
 * Implements Serializable, so a whole notice can be written out and read back as one object.
 */
public class SysNoticeDetailModel implements Serializable {
    public int id;
    public String ann_title;
    public String ann_body;
    public String time;

    public String getAnn_body() {
        return ann_body;
    }

    public String getAnn_title() {
        return ann_title;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setAnn_body(String ann_body) {
        this.ann_body = ann_body;
    }

    public void setAnn_title(String ann_title) {
        this.ann_title = ann_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
