/*
 * Base RxJava observer for ResponseResult streams that turns server codes and transport errors
 * into onSuccess or onFailure calls. Subclasses may override shouldLogout and onCodeReceived; the
 * latter runs after each onNext whatever the code.
 */
package com.quavonex.common.network;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.ToastUtil;

import app.core.UserSession;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class ResultObserver<T> implements Observer<ResponseResult<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(@NotNull String errorMsg);

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(ResponseResult<T> result) {
        switch (result.code) {
            case 0: {
                onSuccess(result.data);
                break;
            }
            // Code 1000 clears the stored cookie and opens the login screen unless shouldLogout
            // returns false; with no break it then falls into default, so onFailure also gets the
            // server message.
            case 1000: {
                if (shouldLogout()) {
                    UserSession session = UserSession.getInstance();
                    session.setCookie("");
                    ActivityJumpUtil.jumpToLogin();
                }
            }
            default: {
                onFailure(result.msg);
            }
        }
        onCodeReceived(result.code);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ccc", "ResultObserver.onError: " + e.getMessage());
        // Only a lost connection also shows a toast; any other error gives onFailure a generic
        // message.
        if (NetworkUtils.isConnected()) {
            onFailure("数据异常");
        } else {
            onFailure("网络未连接");
            ToastUtil.showToastText("网络未连接");
        }
    }

    protected void onCodeReceived(int code) {

    }

    public boolean shouldLogout() {
        return true;
    }

    @Override
    public void onComplete() {

    }
}
