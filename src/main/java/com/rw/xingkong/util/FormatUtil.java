/*
 * Two formatting helpers: one turns a second-based timestamp into a year-month-day string in
 * Chinese style, and one strips every character that is not an ASCII letter, a digit or a CJK
 * ideograph.
 */
package com.rw.xingkong.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数据格式化
 */

public class FormatUtil {
    public static String getYMD(long mis) {
        // mis is in seconds and is scaled to milliseconds; the default time zone applies.
        Date date = new Date(mis * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    public static  String stringFilter (String str) {
        // The range U+4E00–U+9FA5 covers the common CJK ideographs, so "a b-中!" becomes "ab中".
        String regex = "[^a-zA-Z0-9\u4e00-\u9fa5]"; //设置正则表达式
        Pattern pattern = Pattern.compile(regex); //用正则表达式创建一个匹配串
        Matcher matcher = pattern.matcher(str); //将正则表达式和字符串进行比较
        return matcher.replaceAll("").trim();// 将符合条件的字符删掉
    }

}
