package com.rw.xingkong.model.curriculum;

import java.util.List;

/**
 * One chapter of a course catalog with its lessons in child.
 */
public class CurriculumVideoClass {
    public int id;
    public String name;
    public String pic_url;
    public String pre_video_id;//预习视频
    public String re_video_id;//复习视频
    public List<ChildBean> child;
    /**
     * Whether the chapter's lessons are expanded in the list. Not part of the server data.
     */
    public boolean showChild;

    public List<ChildBean> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPre_video_id() {
        return pre_video_id;
    }

    public String getRe_video_id() {
        return re_video_id;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public static class ChildBean {
        public int id;
        public String name;
        public String videoid;
        /**
         * Marks the lesson being played. Not part of the server data.
         */
        public boolean played;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideoid() {
            return videoid;
        }

        public boolean isPlayed() {
            return played;
        }

        public void setPlayed(boolean played) {
            this.played = played;
        }
    }
}
