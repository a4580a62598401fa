/*
 * Pays a price taken from an intent extra through Alipay or WeChat Pay. On creation it asks the
 * server to create an order and keeps the returned tradeNo. The submit button later exchanges
 * tradeNo and the chosen method for payment parameters and hands them to the matching SDK.
 * Alipay's result comes back through an Rx observer and WeChat's through the
 * event_wechat_pay_success subscription, and both success paths end with RESULT_OK and finish.
 * Back and the icon both open a leave-confirmation dialog rather than closing directly.
 */
package com.quavonex.pay.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.quavonex.common.AppResources;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.pay.network.PayNetwork;
import com.quavonex.pay.network.model.CreatOrder;
import com.quavonex.pay.network.model.PayOrder;
import com.quavonex.pay.network.model.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import app.core.AppInitializer;
import app.binding.PayItemBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

@Route(path = "/pay/balance")
public class PayBalanceActivity extends BaseActivity {
    /**
     * These values are sent to the server as the pay type; -1 in payType means no method is
     * selected.
     */
    private static final int PAY_TYPE_WECHAT = 1;
    private static final int PAY_TYPE_ALIPAY = 2;
    private int payType = -1;
    private PayItemBinding binding;
    private IWXAPI wxApi;
    /**
     * Set by fetchPayOrder before either SDK path runs, and both pay methods read their parameters
     * from it.
     */
    private PayOrder payOrder;
    /**
     * Filled asynchronously by createBalanceOrder and stays null until that request succeeds;
     * fetchPayOrder refuses to pay while it is empty.
     */
    private String tradeNo;
    private int orderId;
    private double price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give price 0.0 and orderId 0, and both are sent to the server as they
        // are.
        price = getIntent().getDoubleExtra("price", 0.0);
        orderId = getIntent().getIntExtra("id", 0);
        binding = PayItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The WeChat API is registered here so that sendReq in payByWechat can be used later.
        wxApi = WXAPIFactory.createWXAPI(this, AppInitializer.pushAppKey);
        wxApi.registerApp(AppInitializer.pushAppKey);
        // WeChat Pay success reaches this screen only through this event, because sendReq in
        // payByWechat returns before the payment completes.
        EventBusHelper.subscribe(this, "event_wechat_pay_success", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Listeners are bound before the order request returns, so a quick submit can reach
        // fetchPayOrder while tradeNo is still null and get the error toast.
        bindListeners();
        //创建订单
        createBalanceOrder();
        binding.subtitle.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", price));
    }

    private void showExitDialog() {
        View view = View.inflate(getContext(), AppResources.LayoutRes.dialog_confirm, null);
        androidx.appcompat.app.AlertDialog mDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setView(view)//view里含有控件
                .create();
        mDialog.getWindow().setBackgroundDrawableResource(AppResources.DrawableRes.bg_dialog);
        ((TextView) view.findViewById(AppResources.IdRes.tv_title)).setText("确认要离开支付？");
        ((TextView) view.findViewById(AppResources.IdRes.tv_content)).setText("离开支付后，您可以再“我的订单”中 继续完成支付");
        view.findViewById(AppResources.IdRes.btn_cancel).setOnClickListener(view1 -> dismissDialog(mDialog, view1));
        view.findViewById(AppResources.IdRes.btn_confirm).setOnClickListener(view1 -> leavePayment(mDialog, view1));
        mDialog.show();
    }

    private static void dismissDialog(androidx.appcompat.app.AlertDialog mDialog, View view1) {
        mDialog.dismiss();
    }

    /**
     * 创建订单
     */
    private void createBalanceOrder() {
        // Writing price + "" turns the double into text, so 12.5 becomes "12.5" and 10 becomes
        // "10.0"; the other numeric arguments are fixed at 0.
        PayNetwork.getInstance().getPayApi().createOrder(0, orderId, 0, price + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<CreatOrder>() {
            @Override
            public void onFailure(@NotNull String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(CreatOrder data) {
                // A null body leaves tradeNo unset, and any later payment attempt is then blocked
                // with a toast.
                if (data == null) return;
                tradeNo = data.getTradeNo();
            }
        });
    }

    /**
     * 获取订单信息
     */
    private void fetchPayOrder() {
        // Stops a submit made before createBalanceOrder has produced a trade number.
        if (TextUtils.isEmpty(tradeNo)) {
            showToast("订单异常无法支付");
            return;
        }
        PayNetwork.getInstance().getPayApi().getPayOrderByDevice(tradeNo, payType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<PayOrder>() {
                    @Override
                    public void onSuccess(PayOrder data) {
                        if (data == null) return;
                        payOrder = data;
                        // Any type other than Alipay takes the WeChat branch; submitPayment only
                        // calls this with 1 or 2.
                        if (payType == PAY_TYPE_ALIPAY) {
                            payByAlipay();
                        } else {
                            payByWechat();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                    }
                });
    }


    /**
     * 离开支付
     */
    private void leavePayment(androidx.appcompat.app.AlertDialog mDialog, View view1) {
        finish();
        mDialog.dismiss();
    }

    private void submitPayment() {
        // Reset on every submit so an earlier choice does not carry over. If both boxes were
        // checked, WeChat wins because it is tested last.
        payType = -1;
        if (binding.checkBox.isChecked()) {
            payType = PAY_TYPE_ALIPAY;
        }
        if (binding.selectBox.isChecked()) {
            payType = PAY_TYPE_WECHAT;
        }
        if (payType == -1) {
            showToast("请选择支付方式");
            return;
        }

        fetchPayOrder();
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        // payV2 blocks until the Alipay flow finishes, so runAlipayTask runs on the io scheduler
        // and its single result is handled on the main thread.
        Observable.<PayResult>create(emitter -> runAlipayTask(emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayResult realResult) {
                        // Only result status "9000" counts as success. Any other status, or a
                        // thrown error, just shows a failure toast and keeps the screen open.
                        if (TextUtils.equals(realResult.getResultStatus(), "9000")) {
                            showToast("支付成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("支付失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payByWechat() {
        // Copies the server-signed parameters field by field. The long timestamp becomes its
        // decimal text, so 42 becomes "42".
        PayReq req = new PayReq();
        req.appId = payOrder.getAppid();
        req.partnerId = payOrder.getPartnerid();
        req.prepayId = payOrder.getPrepayid();
        req.nonceStr = payOrder.getNoncestr();
        req.timeStamp = String.valueOf(payOrder.getTimestamp());
        req.packageValue = payOrder.getPackageValue();
        req.sign = payOrder.getSign();
        wxApi.sendReq(req);
    }

    private void bindListeners() {
        binding.icon.setOnClickListener(this::onExitClick);
        binding.checkBox.setOnCheckedChangeListener(this::onAlipayCheckedChanged);
        binding.selectBox.setOnCheckedChangeListener(this::onWechatCheckedChanged);
        binding.title.setOnClickListener(this::onSubmitClick);
    }

    private void onExitClick(View view) {
        showExitDialog();
    }

    /**
     * Unchecking the other box keeps the two methods mutually exclusive. Unchecking this box
     * changes nothing else, so both boxes can end up unchecked.
     */
    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.selectBox.setChecked(false);
        }
    }

    private void onWechatCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.checkBox.setChecked(false);
        }
    }

    private void onSubmitClick(View view) {
        submitPayment();
    }

    /**
     * Back never closes the screen directly; it goes through the same confirmation as the icon.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Exceptions from payV2 propagate out of Observable.create and reach the observer's onError.
     */
    private void runAlipayTask(ObservableEmitter<PayResult> emitter) throws Exception {
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(payOrder.getOrderInfo(), true);
        emitter.onNext(new PayResult(result));
    }
}
