/*
 * Gson model of one withdrawal row, which WithdrawRecordsAdapter shows with a status text and
 * color derived from the numeric status. The other getters return fields unchanged, so the string
 * fields may be null.
 */
package com.quavonex.promotion.ui.withdraw;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord {
    @SerializedName("amount")
    private double amount;
    @SerializedName("status")
    private int status;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("description")
    private String description;
    @SerializedName("realName")
    private String realName;
    @SerializedName("alipayAccount")
    private String alipayAccount;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Status 2 and status 1 each have their own text. Any other value, including the 0 a missing
     * status key leaves, shows the third text.
     */
    String getStatusText() {
        if (status == 2) {
            return "未通过";
        } else if (status == 1) {
            return "审核通过";
        }
        return "审核中";
    }

    @ColorInt
    int getStatusColor() {
        if (status == 2) {
            return Color.parseColor("#F56127");
        }
        return Color.parseColor("#979DAB");
    }

    public int getStatus() {
        return status;
    }

    public String getRealName() {
        return realName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
