/*
 * Shows short toasts through a lazily created singleton. Once a ToastCallback is set, both
 * showToast overloads forward to it instead.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    private volatile static ToastUtils2 instance = null;
    private Context context;
    private ToastCallback callback;

    private ToastUtils2(Context context) {
        // Only the application context is kept, so the static instance does not hold the first
        // caller's Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 获得单例对象
     */
    public synchronized static ToastUtils2 getInstance(Context context) {
        // Later calls ignore their context argument and return the instance built on the first
        // call.
        if (instance == null) {
            instance = new ToastUtils2(context);
        }
        return instance;
    }

    /**
     * resid接口实现toast
     */
    public void showToast(int resId) {
        if (callback != null) {
            callback.showRes(resId);
            return;
        }
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 字符串接口实现toast
     */
    public void showToast(String text) {
        if (callback != null) {
            callback.showText(text);
            return;
        }
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * 可以替换当前吐司工具类的接口
     */
    public interface ToastCallback {
        void showRes(int resId);
        void showText(String str);
    }

    public void setCallback(ToastCallback callback) {
        this.callback = callback;
    }

}
