/*
 * Pays an existing order identified by the order_no extra. onCreate requests both the amount
 * breakdown and the post-payment tip config. The confirm button either settles the order from the
 * balance alone, when nothing is left to pay, or fetches payment parameters for the chosen method
 * and launches Alipay or WeChat Pay. Every success path meets in onPaySuccess, which marks the
 * order paid and then shows the PayConfigDialog or finishes with RESULT_OK. Leaving goes through
 * showExitDialog, which skips the confirmation once the order is paid or when from_my_order is
 * set.
 */
package com.quavonex.pay.ui.pay;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ImageUtils;
import com.quavonex.common.AppResources;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.pay.PayAppUtils;
import com.quavonex.pay.network.PayNetwork;
import com.quavonex.pay.network.PayTip;
import com.quavonex.pay.network.model.PayOrder;
import com.quavonex.pay.network.model.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import app.core.AppInitializer;
import app.binding.PayButtonItemBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

@Route(path = "/pay/payment")
public class PaymentActivity extends BaseActivity {
    private static final int PAY_TYPE_WECHAT = 1;
    private static final int PAY_TYPE_ALIPAY = 2;
    private int payType = -1;
    private PayButtonItemBinding binding;
    private IWXAPI wxApi;
    private PayOrder payOrder;
    private String orderNo;
    private boolean fromMyOrder;
    private PayAmount payAmount;
    private PayTip payConfig;
    /**
     * Set only in onPaySuccess. Once it is true, back and the icon leave with RESULT_OK instead of
     * asking.
     */
    private boolean paid = false;

    @Override
    protected void onLoginSuccess() {
        // Also called directly from onCreate. A null body or a failure leaves payAmount null,
        // which makes the pay button do nothing.
        PayNetwork.getInstance().getPayApi().getPayParameters(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PayAmount>() {
                    @Override
                    public void onSuccess(PayAmount payAmount) {
                        PaymentActivity.this.payAmount = payAmount;
                        refreshAmounts();
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayButtonItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromMyOrder = getIntent().getBooleanExtra("from_my_order", false);
        orderNo = getIntent().getStringExtra("order_no");
        initWxApi();
        bindListeners();
        // payConfig can still be null when a payment succeeds; onPaySuccess then finishes without
        // the tip dialog.
        fetchPayConfig();
        // Until getPayParameters answers, payAmount is null and taps on the pay button are
        // ignored.
        onLoginSuccess();
        EventBusHelper.subscribe(this, "event_wechat_pay_success", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                // WeChat Pay reports success here only through this event, because sendReq returns
                // before the payment is done.
                onPaySuccess();
            }
        });
    }

    private void fetchPayConfig() {
        PayNetwork.getInstance().getPayApi().getPayTip().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PayTip>() {
                    @Override
                    public void onSuccess(PayTip data) {
                        payConfig = data;
                    }

                    @Override
                    public void onFailure(@NonNull String msg) {
                    }
                });
    }

    private void validateAndPay() {
        // Reset on every attempt. WeChat is tested after Alipay, so it wins if both are checked,
        // and its install check stops the attempt before any request is sent.
        payType = -1;
        if (binding.optionOne.isChecked()) {
            payType = PAY_TYPE_ALIPAY;
        }
        if (binding.badge.isChecked()) {
            payType = PAY_TYPE_WECHAT;
            // 检查是否安装微信
            if (!PayAppUtils.isWeChatInstalled()) {
                showToast("手机尚未安装微信,请先安装");
                return;
            }
        }
        if (payType == -1) {
            showToast("请选择支付方式");
            return;
        }

        fetchPayOrder();
    }

    private void payByAlipay() {
        // payV2 blocks, so the task runs on io and its result is delivered on the main thread.
        Observable.<PayResult>create(emitter -> runAlipayTask(emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayResult>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e("ccc", "PaymentActivity.onError: " + e.getMessage());
                        showToast("支付失败");
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull PayResult realResult) {
                        Log.d("ccc", "PaymentActivity.onNext: " + realResult);
                        // Only status "9000" counts as success; any other status, and any error,
                        // just shows a failure toast.
                        if (TextUtils.equals(realResult.getResultStatus(), "9000")) {
                            onPaySuccess();
                        } else {
                            showToast("支付失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void payByWechat() {
        PayReq req = new PayReq();
        // Copies the server-signed fields into PayReq unchanged, except the timestamp, which
        // becomes decimal text, so 42 becomes "42".
        req.appId = payOrder.getAppid();
        req.partnerId = payOrder.getPartnerid();
        req.prepayId = payOrder.getPrepayid();
        req.nonceStr = payOrder.getNoncestr();
        req.timeStamp = String.valueOf(payOrder.getTimestamp());
        req.packageValue = payOrder.getPackageValue();
        req.sign = payOrder.getSign();
        wxApi.sendReq(req);
    }

    /**
     * The shared end of all three pay paths. Disabling the button blocks a second payment, and
     * when the tip dialog is enabled, its button takes over closing the screen.
     */
    private void onPaySuccess() {
        paid = true;
        binding.payButton.setEnabled(false);
        binding.payButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), AppResources.ColorRes.text_disabled));
        binding.payButton.setText("支付成功");
        // If payConfig is null, because it has not loaded or its request failed, or if isShow is
        // false, the screen finishes directly.
        if (payConfig != null && payConfig.isShow()) {
            showSuccessDialog();
        } else {
            showToast("支付成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    private void payWithBalance() {
        // Used when amountPayable is 0 or less, so the balance covers everything. The response
        // body is ignored, and any success counts as paid.
        PayNetwork.getInstance().getPayApi().getOrderObject(orderNo, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onPaySuccess();
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        showToast(msg);
                    }
                });
    }

    private void onBackClick(View view) {
        showExitDialog();
    }

    private void leavePayment(AlertDialog mDialog, View view1) {
        finish();
        mDialog.dismiss();
    }

    private void bindListeners() {
        binding.icon.setOnClickListener(this::onBackClick);
        binding.optionOne.setOnClickListener(this::onAlipayToggle);
        binding.badge.setOnClickListener(this::onWechatToggle);
        binding.payButton.setOnClickListener(this::onConfirmPay);
    }

    private void onAlipayToggle(View v) {
        // Flips optionOne and, if that leaves it checked, unchecks badge. Unchecking can leave
        // both boxes unchecked, which validateAndPay rejects with a toast.
        binding.optionOne.toggle();
        if (binding.optionOne.isChecked()) {
            binding.badge.setChecked(false);
        }
    }

    private void onWechatToggle(View v) {
        binding.badge.toggle();
        if (binding.badge.isChecked()) {
            binding.optionOne.setChecked(false);
        }
    }

    private void refreshAmounts() {
        if (payAmount == null) return;
        binding.note.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", payAmount.getPrice()));
        // The balance row becomes visible when some balance applies; for example, a balance of 30
        // shows it, while 0 leaves the row as it was.
        if (payAmount.getBalance() > 0) {
            binding.container.setVisibility(View.VISIBLE);
        }
        binding.optionTwo.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", payAmount.getBalance()));
        binding.subtitle.setText(StringFormatUtil.formatDoubleWithPattern("当前余额：￥%s", payAmount.getCurrentBalance()));
        binding.amount.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", payAmount.getAmountPayable()));
        // When nothing is left to pay, both external methods are hidden and onConfirmPay routes to
        // payWithBalance, for example with amountPayable 0 or -1.
        if (payAmount.getAmountPayable() <= 0) {
            binding.optionOne.setVisibility(View.GONE);
            binding.badge.setVisibility(View.GONE);
        }
    }

    private void onConfirmPay(View view) {
        // Ignores taps made before the amounts have loaded.
        if (payAmount == null) return;
        if (payAmount.getAmountPayable() <= 0) {
            payWithBalance();
        } else {
            validateAndPay();
        }
    }

    private void showSuccessDialog() {
        PayConfigDialog dialog = PayConfigDialog.newInstance(payConfig);
        // Long-pressing either dialog image saves it, and the dialog's button closes this screen
        // with RESULT_OK.
        dialog.setImageListener(this::saveImageFromUrl);
        dialog.setClickListener(this::onSuccessClose);
        dialog.show(getSupportFragmentManager(), "success");
    }

    private void onSuccessClose(View v) {
        setResult(RESULT_OK);
        finish();
    }

    private void saveImageFromUrl(String url) {
        // The download and the save run on io. The subscription is handed to addDisposable, and
        // any failure is only printed.
        addDisposable(Observable.just(url).subscribeOn(Schedulers.io())
                .map(s -> loadBitmap(url, s))
                .map(b -> saveBitmap(b))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(f -> onImageSaved(f), Throwable::printStackTrace)
        );
    }

    private static void onImageSaved(File file) throws Exception {
        if (file != null) {
            ToastUtil.showToastText("图片保存成功");
        }
    }

    /**
     * Saves the bitmap as JPEG through ImageUtils.save2Album; the file it returns decides whether
     * onImageSaved shows the toast.
     */
    private static File saveBitmap(Bitmap b) throws Exception {
        File file = ImageUtils.save2Album(b, Bitmap.CompressFormat.JPEG);
        return file;
    }

    private Bitmap loadBitmap(String url, String s) throws Exception {
        Bitmap bitmap = downloadBitmap(url);
        return bitmap;
    }

    /**
     * Returns null on IOException, and BitmapFactory also returns null for data it cannot decode.
     * In RxJava 2 a null from map becomes a NullPointerException, so the chain ends in the
     * printStackTrace handler and no toast appears.
     */
    private Bitmap downloadBitmap(String url) {
        Bitmap bm;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            bm = BitmapFactory.decodeStream(conn.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            bm = null;
        }
        return bm;
    }

    /**
     * 离开支付对话框
     */
    private void showExitDialog() {
        // After payment, leaving needs no confirmation and reports RESULT_OK.
        if (paid) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // When opened with from_my_order, the screen closes without a dialog and without setting a
        // result.
        if (fromMyOrder) {
            finish();
            return;
        }
        View view = View.inflate(getContext(), AppResources.LayoutRes.dialog_confirm, null);
        AlertDialog mDialog = new AlertDialog.Builder(getContext())
                .setView(view)//view里含有控件
                .create();
        mDialog.getWindow().setBackgroundDrawableResource(AppResources.DrawableRes.bg_dialog);
        ((TextView) view.findViewById(AppResources.IdRes.tv_title)).setText("确认要离开支付？");
        ((TextView) view.findViewById(AppResources.IdRes.tv_content)).setText("离开支付后，您可以再“我的订单”中 继续完成支付");
        view.findViewById(AppResources.IdRes.btn_cancel).setOnClickListener(view1 -> dismissDialog(mDialog, view1));
        view.findViewById(AppResources.IdRes.btn_confirm).setOnClickListener(view1 -> leavePayment(mDialog, view1));
        mDialog.show();
    }

    private static void dismissDialog(AlertDialog mDialog, View view1) {
        mDialog.dismiss();
    }

    /**
     * 获取订单信息
     */
    private void fetchPayOrder() {
        // payType is 1 or 2 here. Anything other than Alipay takes the WeChat branch, and a
        // failure shows the server's message.
        PayNetwork.getInstance().getPayApi().getPayOrder(orderNo, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<PayOrder>() {
                    @Override
                    public void onSuccess(PayOrder data) {
                        if (data == null) return;
                        payOrder = data;
                        if (payType == PAY_TYPE_ALIPAY) {
                            payByAlipay();
                        } else {
                            payByWechat();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        showToast(msg);
                    }

                });
    }

    private void initWxApi() {
        // The third argument asks the WeChat SDK to check the app signature, and registration
        // happens before any sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, AppInitializer.pushAppKey, true);
        wxApi.registerApp(AppInitializer.pushAppKey);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Exceptions from payV2 escape Observable.create and reach onError, which logs them and shows
     * a toast.
     */
    private void runAlipayTask(ObservableEmitter<PayResult> emitter) throws Exception {
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(payOrder.getOrderInfo(), true);
        emitter.onNext(new PayResult(result));
    }
}
