/*
 * Holds one entry of the day row as a Gson model: its date text, day of month, week label and
 * status. A selected flag is set by DailyTaskActivity and read by TaskDayAdapter.
 */
package com.quavonex.task.ui;

import androidx.annotation.DrawableRes;

import res.R;

public class TaskDay {
    @com.google.gson.annotations.SerializedName("detailTime")
    private String detailTime;
    @com.google.gson.annotations.SerializedName("day")
    private int day;

    @com.google.gson.annotations.SerializedName("status")
    private int status;

    @com.google.gson.annotations.SerializedName("week")
    private String week;

    /**
     * Has no SerializedName, unlike the other fields; DailyTaskActivity sets it to mark the
     * highlighted day.
     */
    private boolean selected;

    @DrawableRes
    int getStatusRes() {
        // Statuses 1 to 3 each get their own drawable; any other value, such as 0, gets the none
        // drawable.
        switch (status) {
            case 1:
                return R.drawable.ic_task_status_1;
            case 2:
                return R.drawable.ic_task_status_2;
            case 3:
                return R.drawable.ic_task_status_3;
            default:
                return R.drawable.ic_task_status_none;
        }
    }

    public String getDetailTime() {
        return detailTime;
    }

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
