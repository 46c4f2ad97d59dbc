package com.rw.xingkong.model.study;

import java.util.List;

/**
 * showChilden is the expanded state of the group in the list and is not part of the server data.
 */
public class LearnPlan {
    public String name;
    public List<ChildrenBean> children;
    public boolean showChilden;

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
        public int id;
        public String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
