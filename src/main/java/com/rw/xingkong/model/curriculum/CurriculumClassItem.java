/*
 * One lesson row shown by CurriculumTabAdapter, found in the child list of a CurriculumClassSchme
 * or a VideoPlayList; loadtime keeps how far it was watched.
 */
package com.rw.xingkong.model.curriculum;

import java.io.Serializable;

/**
 * Serializable because it is passed whole to MediaPlayActivity as "extra3".
 */
public class CurriculumClassItem extends CurriculumBaseModel implements Serializable {
    public int id;
    public int schid;//-1 表示没有所属课程
    public String schname;
    public String pic;
    public String name;
    /**
     * Text, not seconds: a caller must split on ':' and handle both the two-part and the
     * three-part form.
     */
    public String loadtime;//观看到的时间，"hh:mm:ss" 或 "mm:ss"

    public int getId() {
        return id;
    }

    public String getLoadtime() {
        return loadtime;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getSchid() {
        return schid;
    }

    public String getSchname() {
        return schname;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }
}
