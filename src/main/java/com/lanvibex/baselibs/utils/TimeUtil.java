/*
 * Date helpers: the current time formatted by a pattern, and every month or day from start to end
 * inclusive, produced by stepping a Calendar one unit of the field at a time.
 */
package com.lanvibex.baselibs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具。区间方法的入参为 "yyyy-MM-dd HH:mm:ss"（只看日期部分），结果升序且包含两端。
 */
public class TimeUtil {

    public static String getNowDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 两个时间之间的月份，"yyyy-MM"。
     */
    public static List<String> getMonthBetweenDates(String start, String end) {
        return between(start, end, "yyyy-MM", Calendar.MONTH);
    }

    /**
     * 两个时间之间的日期，"yyyy-MM-dd"。
     */
    public static List<String> getDayBetweenDates(String start, String end) {
        return between(start, end, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);
    }

    private static List<String> between(String start, String end, String pattern, int field) {
        List<String> result = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Calendar from = Calendar.getInstance();
            // Only the first pattern.length() characters are parsed, so "yyyy-MM" reads the first
            // seven; inputs must be at least that long.
            from.setTime(format.parse(start.substring(0, pattern.length())));
            Calendar to = Calendar.getInstance();
            to.setTime(format.parse(end.substring(0, pattern.length())));
            // A start later than end gives an empty list.
            while (!from.after(to)) {
                result.add(format.format(from.getTime()));
                from.add(field, 1);
            }
        } catch (ParseException e) {
            // Both dates are parsed before the loop, so a parse failure returns an empty list.
            LogUtil.debug("TimeUtil", "bad date: " + start + " / " + end);
        }
        return result;
    }
}
