/*
 * Builds and shows a year, month and day picker made of three WheelViews, and keeps the month and
 * day wheels consistent with the chosen year and month. On confirm it hands the three selected
 * labels to an OnDateSelectListener. The month and day lists are shared mutable state: each change
 * clears and refills them in place and sets them on their wheel again. A year change refreshes
 * months and then days, and a month change refreshes days.
 */
package com.quavonex.common.view.wheelview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavonex.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDateDialog {

    private Context context;
    private WheelDialog dialog;
    private OnDateSelectListener listener;

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    /**
     * selectedYear and selectedMonth hold numbers, with months counted from 1; selectedDay is a
     * zero-based index into dayList.
     */
    private int selectedYear, selectedMonth = 0, selectedDay;

    /**
     * The month list passed here is kept and later cleared and refilled by updateMonthList, so the
     * caller's list changes too.
     */
    public WheelDateDialog(Context context, List<String> listYear, List<String> listMonth) {
        this.context = context;
        this.yearList = listYear;
        this.monthList = listMonth;
    }
    //根据年份获取月份列表
    private void updateMonthList(int index) {
        Log.e("ccc", "getMonthListOfYear: index = " + index);
        Log.e("ccc", "getMonthListOfYear: listYear = " + yearList.size());

        monthList.clear();
        String months[] = new String[]{
                "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        int currentMonth;
        // Treats the last year entry as the current year, as in a list from
        // DateUtils2.getYearList, and limits it to months up to now; every other year gets all
        // twelve.
        if (index == yearList.size() - 1) {
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        } else {
            currentMonth = 12;
        }
        for (int i = 0; i < currentMonth; i++) {
            monthList.add(months[i] + "月");
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //得到指定月的天数
    public int getMaxDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Day is set to 1 first so the month change cannot roll over: on January 31, setting
        // February alone would resolve to early March and report 31 days.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //得到日期对应的list集合
    public List<String> getDayList(int year, int month) {
        Log.e("ccc", "getListDayData: year = " + year);
        Log.e("ccc", "getListDayData: month = " + month);
        dayList.clear();

        int maxDay = getMaxDayOfMonth(year, month);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Log.d("ccc", "WheelViewBottomDialog.getListDayData: 当前时间：" + currentYear + "-" + currentMonth + "-" + currentDay + " ");
        // In the current month the list stops at today, so on the 14th it holds 01日 to 14日.
        if (currentYear == year && currentMonth == month) {
            maxDay = currentDay;
        }
        for (int i = 1; i <= maxDay; i++) {
            if (i < 10) {
                dayList.add("0" + i + "日");
            } else {
                dayList.add(i + "日");
            }
        }
        // Returns the shared dayList itself, which the day wheel also holds.
        return dayList;
    }

    public void showWheelDialog() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_wheel_view_date, null);
        final WheelView yearWheel = rootView.findViewById(R.id.wheel_view_year);
        final WheelView monthWheel = rootView.findViewById(R.id.wheel_view_month);
        final WheelView dayWheel = rootView.findViewById(R.id.wheel_view_day);
        //设置初始数据
        int yearPosition = DateUtils2.findIndex(yearList, DateUtils2.getCurrentYear() + "年");
        yearWheel.setItems(yearList, yearPosition);

        String strMonth;
        if (DateUtils2.getCurrentMonth() < 10) {
            strMonth = "0" + DateUtils2.getCurrentMonth() + "月";
        } else {
            strMonth = DateUtils2.getCurrentMonth() + "月";
        }
        Log.e("ccc", "showWheelDialog: strMonth = " + strMonth);
        int monthPosition = DateUtils2.findIndex(monthList, strMonth);
        Log.e("ccc", "showWheelDialog: monthPosition = " + monthPosition);
        monthWheel.setItems(monthList, monthPosition);

        // Each label is a number followed by 年 or 月, and the number is the text before that
        // suffix.
        selectedYear = Integer.valueOf(yearList.get(yearPosition).substring(0, yearList.get(yearPosition).indexOf("年")));
        String temp = monthList.get(monthPosition).substring(0, monthList.get(monthPosition).indexOf("月"));
        // 01~09月去掉前导0
        selectedMonth = Integer.valueOf(monthPosition < 9 ? temp.substring(1) : temp);
        Log.e("ccc", "showWheelDialog: selectMonth = " + selectedMonth);
        getDayList(selectedYear, selectedMonth);
        // selectedDay is still 0 on first show, so the day wheel starts at the first day; the
        // clamp keeps the index inside a shorter list.
        selectedDay = selectedDay < dayList.size() ? selectedDay : dayList.size() - 1;
        dayWheel.setItems(dayList, selectedDay);

        yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // 1.刷新年份
                selectedYear = Integer.valueOf(item.substring(0, item.indexOf("年")));
                // 2.根据年份更新月份列表数据
                updateMonthList(index);
                // 刷新月份列表，月份下标不要超过当前最大月份的下标
                selectedMonth = selectedMonth < monthList.size() ? selectedMonth : monthList.size();
                Log.e("ccc", "onItemSelected: selectMonth = " + selectedMonth);
                // selectedMonth was clamped to the number of months now available, and it is used
                // minus one as the index. Moving from August of an earlier year to the current
                // year in May gives 5, which is index 4.
                monthWheel.setItems(monthList, selectedMonth - 1);
                // 3.刷新天数列表
                // 刷新天数列表，天数下标不要超过当前最大天数的下标
                getDayList(selectedYear, selectedMonth);
                // Same clamp for days: index 30 (the 31st) in a 28-day month becomes 27.
                selectedDay = selectedDay < dayList.size() ? selectedDay : dayList.size() - 1;
                dayWheel.setItems(dayList, selectedDay);
            }
        });
        monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                int month_index = item.indexOf("月");
                String temp = item.substring(0, month_index);
                // 01~09月去掉前导0
                temp = (index < 9 ? temp.substring(1) : temp);
                // The index < 9 test above relies on the same mapping from position to month as
                // the initial setup.
                selectedMonth = Integer.valueOf(temp);
                //刷新天数列表，天数下标不要超过当前最大天数的下标
                getDayList(selectedYear, selectedMonth);
                selectedDay = selectedDay < dayList.size() ? selectedDay : dayList.size() - 1;
                dayWheel.setItems(dayList, selectedDay);
            }
        });
        dayWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Only the index is kept; the day label itself is read from the wheel on confirm.
                selectedDay = index;
            }
        });

        TextView yes = rootView.findViewById(R.id.tv_yes);
        TextView no = rootView.findViewById(R.id.tv_no);
        //设置监听回调
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Passes the wheels' current labels with their 年, 月 and 日 suffixes; this click
                    // does not dismiss the dialog itself.
                    listener.onDateSelected(yearWheel.getSelectedItem(),
                            monthWheel.getSelectedItem(),
                            dayWheel.getSelectedItem());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // When a dialog is already showing, the view inflated and wired above is dropped and the
        // existing dialog stays.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new WheelDialog(context, R.style.WheelCommonDialog);
        dialog.setContentView(rootView);
        dialog.show();
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(String year, String month, String day);
    }
}
