/*
 * Server reply envelope: code 0 means success, the payload comes from the JSON key result, and msg
 * carries text.
 */
package com.quavonex.common.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseResult<T> {
    public int code;
    @SerializedName("result")
    public T data;
    public String msg;

    public boolean isSuccess() {
        return code == 0;
    }
}
