/*
 * Stand-in for the Aliyun player SDK (not served by the registry): the error handed to a
 * player's error listener.
 */
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;

    public ErrorInfo(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
