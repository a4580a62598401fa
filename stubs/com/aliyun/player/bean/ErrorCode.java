/*
 * Stand-in for the Aliyun player SDK (not served by the registry): the error codes the app
 * compares against and receives in download error callbacks.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT,
    ERROR_NETWORK_CONNECT_TIMEOUT,
    ERROR_NETWORK_COULD_NOT_CONNECT,
    ERROR_NETWORK_RESOLVE,
    ERROR_SERVER_POP_TOKEN_EXPIRED,
    ERROR_SERVER_POP_UNKNOWN,
    ERROR_SERVER_VOD_UNKNOWN,
    DOWNLOAD_ERROR_AUTH_SOURCE_NULL
}
