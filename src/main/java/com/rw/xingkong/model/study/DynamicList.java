/*
 * Holds one page of UserDynamic entries with its total, per_page and current_page counters, which
 * are stored as given and never checked against the list size.
 */
package com.rw.xingkong.model.study;

import java.util.List;

public class DynamicList {

    public int total;
    public int per_page;
    public int current_page;
    /**
     * Null until set, so callers must check it before iterating.
     */
    public List<UserDynamic> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<UserDynamic> getData() {
        return data;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<UserDynamic> data) {
        this.data = data;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
