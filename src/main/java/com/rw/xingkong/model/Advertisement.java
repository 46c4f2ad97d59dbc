/*
 * Holds an advertisement's image address and the link it opens; TouristClassAdapter treats an
 * empty link as none.
 */
package com.rw.xingkong.model;

public class Advertisement {
    public String pic_url;
    public String url;

    public String getPic_url() {
        return pic_url;
    }

    public String getUrl() {
        return url;
    }
}
