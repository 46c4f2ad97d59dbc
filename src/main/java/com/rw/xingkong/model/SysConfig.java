package com.rw.xingkong.model;

/**
 * exam_date is a timestamp in seconds, kept as the String it is parsed from.
 */
public class SysConfig {
    public String android_version;
    public String exam_date;
    public String exam_year;

    public String getAndroid_version() {
        return android_version;
    }

    public String getExam_date() {
        return exam_date;
    }

    public String getExam_year() {
        return exam_year;
    }
}
