/*
 * Static helpers for the wheel pickers. They build year and month label lists that end at today's
 * date, find a label's position, convert between Date values and fixed text patterns, and turn dp
 * into pixels. Each call reads the clock or creates its own SimpleDateFormat, so calls share no
 * state. The parse methods print the ParseException and return null instead of throwing.
 */
package com.quavonex.common.view.wheelview;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期时间工具类
 */
public class DateUtils2 {

    /**
     * Earliest year that getYearList offers.
     */
    public static final int START_YEAR = 1946;

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);//得到年
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);//得到天
    }

    //查找当前时间的年月日对应的序号
    public static int findIndex(List<String> list, String strSearch) {
        // Defaults to 0, so a label that is not found, for example one with a different suffix,
        // selects the first item instead of signalling a miss.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (strSearch.equals(list.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    //获得从1月到当前时间的list数据
    public static List<String> getMonthList() {
        List<String> listMonth = new ArrayList<>();
        String months[] = new String[]{
                "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        // Only months up to the present are added: in May the loop runs five times and yields 01月
        // to 05月.
        for (int i = 0; i < currentMonth; i++) {
            listMonth.add(months[i] + "月");
        }
        return listMonth;
    }

    //获得从1946年到当前时间的list数据
    public static List<String> getYearList() {
        List<String> listYear = new ArrayList<>();
        int currentYear = getCurrentYear();
        // Both bounds are inclusive, so the current year is always the last entry.
        for (int i = START_YEAR; i <= currentYear; i++) {
            listYear.add(i + "年");
        }
        return listYear;
    }


    //＝＝＝＝＝＝＝＝＝＝时间操作＝＝＝＝＝＝＝＝＝＝
    public static final Date parseTime(String stringTime) {
        // H and m accept one or two digits, so 8点30分 parses to 08:30 on the epoch day; only the
        // hour and minute matter.
        SimpleDateFormat format = new SimpleDateFormat("H点m分");
        Date date = null;
        try {
            date = format.parse(stringTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static final String formatTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(time);
    }

    //＝＝＝＝＝＝＝＝＝＝日期操作＝＝＝＝＝＝＝＝＝＝
    public static final Date parseDate(String stringDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static final String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 根据日期生成详细时间
     */
    public static final Date parseDateWithTime(String date, String time) {
        // For the relative words this stays the current moment; only the else branch replaces it
        // with the parsed date.
        Date result = new Date();
        Calendar calendar = Calendar.getInstance();
        // Today needs no shift, tomorrow and the day after add one or two days, and any other text
        // is read as yyyy-MM-dd.
        if (date.equals("今天")) {
        } else if (date.equals("明天")) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else if (date.equals("后天")) {
            calendar.add(Calendar.DAY_OF_MONTH, 2);
        } else {
            result = parseDate(date);
            calendar.setTime(result);
        }
        // For example, 明天 with 9点5分 gives tomorrow at 09:05. On the relative branches the seconds
        // and milliseconds come from now, while a parsed date has them at zero.
        Date parseTime = parseTime(time);
        // If the time text does not parse, the null Date makes getHours throw, the catch prints
        // it, and result keeps the value set above.
        try {
            calendar.set(Calendar.HOUR_OF_DAY, parseTime.getHours());
            calendar.set(Calendar.MINUTE, parseTime.getMinutes());
            result = calendar.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //＝＝＝＝＝＝＝＝＝＝时间｜日期操作＝＝＝＝＝＝＝＝＝＝

    public static final String formatDateTime(Date dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(dateTime);
    }

    public static final Date parseDateTime(String stringDateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(stringDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
