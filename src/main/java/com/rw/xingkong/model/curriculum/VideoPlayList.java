package com.rw.xingkong.model.curriculum;

import java.util.List;

/**
 * One group of the play record: time is the label shown above the group's items.
 */
public class VideoPlayList extends CurriculumBaseModel {
    public String time;
    public List<CurriculumClassItem> child;

    public List<CurriculumClassItem> getChild() {
        return child;
    }

    public String getTime() {
        return time;
    }
}
