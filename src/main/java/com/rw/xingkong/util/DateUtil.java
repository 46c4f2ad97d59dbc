/*
 * Static helpers that turn durations, second-based timestamps and date strings into numbers or
 * display text. Each method stands alone and keeps no shared state; the formatters are created per
 * call.
 */
package com.rw.xingkong.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @function:时间转换工具类
 */

public class DateUtil {

    /**
     * Divides by 60 and keeps one decimal, so 90 becomes "1.5".
     */
    public static String conversionTime(float time){
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return  decimalFormat.format(time / 60);
    }
    /**
     * Same division with no decimals; DecimalFormat rounds half-even, so 90 (1.5) gives "2" and
     * 150 (2.5) also gives "2".
     */
    public static String conversionTime2(float time){
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return  decimalFormat.format(time / 60);
    }

    /**
     * endTime 为秒级时间戳，返回距今的天数
     */
    public static long getDays(long endTime){
        // Each integer division truncates toward zero. For example, 129600 seconds ahead gives
        // 2160 minutes, then 36 hours, then 1 day. A past endTime gives zero or a negative count.
        Date now = new Date();
        //当前秒数
        long startL=now.getTime()/1000;
        long l=endTime-startL;//相差秒数
        long f=l/60;   //相差分钟数
        long h=f/60;   //相差小时数
        long day=h/24; //相差天数
        return  day;
    }

    /**
     * 将 hh:mm:ss 或 mm:ss 格式的时间转换为毫秒
     */
    public static long getSecond(String time) {
        if (TextUtils.isEmpty(time)){
            return 0;
        }
        long second=0;
        // Only lengths 8 and 5 are parsed, and any other length returns 0. For "01:02:03" the
        // result is 3600 + 120 + 3 = 3723 seconds, returned as 3723000. A non-numeric part throws
        // NumberFormatException.
        if (time.length()==8){
            int h = Integer
                    .parseInt(time.substring(0, time.indexOf(":")));
            int m = Integer.parseInt(time.substring(time.indexOf(":") + 1,
                    time.indexOf(":", time.indexOf(":") + 1)));
            int s = Integer.parseInt(time.substring(time.indexOf(":", time.indexOf(":") + 1) + 1));
            second=h * 3600 + m * 60 + s;
        }
        if (time.length()==5){
            // The mm:ss form is read at fixed positions: "12:34" gives 12*60 + 34 = 754 seconds,
            // returned as 754000.
            int s= Integer.parseInt(time.substring(time.length()-2));
            int m= Integer.parseInt(time.substring(0,2));
            second=m*60+s;
        }
        return second*1000;
    }

    public static String parseServerTime() {
        String format = "";
        SimpleDateFormat dateFormat = null;
        try {
            // Formats the current year and month in the GMT+8 zone whatever the device zone is; if
            // anything throws, the result is "".
            dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINESE);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            format = dateFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 将秒数格式化为 mm:ss
     */
    public static String stringForTime(long totalSeconds) {
        // Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60);

        return new Formatter().format("%02d:%02d", minutes, seconds).toString();
    }

    public static Date stringToDate(String expectdate) {
        if (TextUtils.isEmpty(expectdate)) {
            return new Date();
        }
        // Empty input and unparsable input both fall back to the current time, so a caller cannot
        // tell them apart from a real date. Parsing uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(expectdate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

}
