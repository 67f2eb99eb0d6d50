/*
 * Formats, parses and shifts dates with SimpleDateFormat under Locale.CHINA (getNowDate and
 * timeDifference use the default locale), and builds relative "time ago" and chat-time labels.
 */
package com.zalrelor.motorclub.utils;

import com.google.android.gms.common.util.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String getNowDate() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(new Date());
    }

    /**
     * 获取现在的时间戳，但是是13为长度
     */
    public static Long getNowStamp(){
       return System.currentTimeMillis();
    }
    /**
     * 先calendar.setTime(new Date())，然后
     * 明天：calendar.add(Calendar.DAY_OF_YEAR, +1);
     * 昨天：calendar.add(Calendar.DAY_OF_YEAR, -1);
     *
     * @param day d: positive is after now; negative is before now
     * @return date string
     */
    public static String getAnotherDay(int day, String format) {
        Calendar calendar = Calendar.getInstance();
        // A negative day moves back in time; the calendar rolls across month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, day);
        Date date = calendar.getTime();
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String timestamp2String(String timeStamp, String format) {
        // The text is read as hexadecimal, not decimal, before being used as milliseconds.
        long timestamp = NumberUtils.parseHexLong(timeStamp);
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timestamp));
    }

    public static String substringDateString(String str) {
        // Takes characters 5 to 9, the MM-dd part of a yyyy-MM-dd string; a string shorter than 10
        // characters throws.
        return str == null ? null : str.substring(5, 10);
    }

    public static String substringNReplaceDateString(String str) {
        return str == null ? null : str.substring(5, 10).replaceAll("-", "\\.");
    }

    public static String timestamp2String(Long timeStamp, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeStamp));
    }

    public static Date String2Date(String date, String format) throws Exception {
        return new SimpleDateFormat(format, Locale.CHINA).parse(date);
    }

    /**
     * 判断时间与当前时间的差值
     *
     * @param sendTime
     * @return String
     */

    public static String timeDifference(Date sendTime){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        // Whole minutes elapsed, truncated; e.g. 90 minutes gives "1小时前" and 3000 minutes gives 50
        // hours, which is "2天前".
        long dur = (now.getTime() - sendTime.getTime())/(1000*60);
        String time = JudgeTime(dur);
        // "d" is the marker JudgeTime returns for seven days or more; only then is the plain date
        // printed.
        if(!time.equals("d")) {//小于7天
            return time;
        }

        return sdf.format(sendTime);

    }

    /**
     * 通过消息时间值时间差
     */
    public static String getChatTime(long oldTimestamp) {
        Date date = new Date();
         // Older than 24 hours shows MM-dd, under one minute shows nothing, anything between shows
         // HH:mm.
         if (date.getTime() - oldTimestamp >(60 * 60 * 24 * 1000L)){
             return timestamp2String(oldTimestamp, "MM-dd");
        }else if (date.getTime() - oldTimestamp <60 * 1000L){
             return "";
        }
        return timestamp2String(oldTimestamp, "HH:mm");
    }

    /**
     * 判断时间差值
     * @param re （分钟）
     */

    private static String JudgeTime(long re) {
        String r = "";
        // Zero minutes is shown as one minute ago, not as zero.
        if(re == 0L) {
            r = "1分钟前";
        } else if(re < 60L) {
            r = re + "分钟前";
        } else {
            long h = re/60L;
            if(h == 0L) {
                r = "1小时前";
            } else if(h < 24L) {
                r = h + "小时前";
            } else {
                long da = h/24L;
                if(da == 0L) {
                    r = "1天前";
                } else if(da < 7L) {
                    r = da + "天前";
                } else {
                    r = "d";
                }
            }
        }
        return r;
    }
}
