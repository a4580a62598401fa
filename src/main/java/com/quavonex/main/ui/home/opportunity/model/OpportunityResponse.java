package com.quavonex.main.ui.home.opportunity.model;

/**
 * Envelope of the opportunity list, which does not use ResponseResult.
 */
public class OpportunityResponse<T> {

    private boolean success;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
