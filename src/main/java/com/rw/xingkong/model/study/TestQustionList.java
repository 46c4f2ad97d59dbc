package com.rw.xingkong.model.study;

import java.util.List;

/**
 * showChilden is the expanded state of the group in the list and is not part of the server data.
 */
public class TestQustionList {
    public String name;
    public String content;
    public List<ChildrenBean> children;
    public boolean showChilden;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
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
        public String content;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }
}
