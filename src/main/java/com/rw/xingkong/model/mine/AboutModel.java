/*
 * Carries a single string, param, read through its getter.
 */
package com.rw.xingkong.model.mine;

public class AboutModel {
    public String param;

    public String getParam() {
        return param;
    }
}
