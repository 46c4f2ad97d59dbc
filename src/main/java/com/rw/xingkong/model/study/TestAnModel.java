package com.rw.xingkong.model.study;

import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;

import java.util.List;

/**
 * analysis lists the review videos that MediaPlayActivity3 plays. showChilden is the expanded
 * state of the group in the list and is not part of the server data.
 */
public class TestAnModel {
    public String name;
    public List<ClassAnalyticsModel> analysis;
    public List<ChildrenBean> children;
    public boolean showChilden;

    public List<ClassAnalyticsModel> getAnalysis() {
        return analysis;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public boolean isShowChilden() {
        return showChilden;
    }

    public void setShowChilden(boolean showChilden) {
        this.showChilden = showChilden;
    }

    public static class ChildrenBean {
        public String name;
        public List<ClassAnalyticsModel> analysis;

        public List<ClassAnalyticsModel> getAnalysis() {
            return analysis;
        }

        public String getName() {
            return name;
        }
    }
}
