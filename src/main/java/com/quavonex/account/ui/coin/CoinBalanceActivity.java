/*
 * Screen routed at /account/coin that loads the pay configuration, lists recharge options, tracks
 * a single selection and launches payment for it. onCreate builds the list and listeners, shows a
 * loading dialog and calls onLoginSuccess. onLoginSuccess fetches PayConfig on an io thread and
 * applies it on the main thread through bindData. selectItem keeps selectedIndex and the selected
 * flags in rechargeOptions in step, and startPayment reads them. A successful return from the
 * payment screen with request code 291 reloads the configuration.
 */
package com.quavonex.account.ui.coin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.zzhoujay.richtext.RichText;

import app.ui.binding.ActivityCoinBalanceBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/coin")
public class CoinBalanceActivity extends BaseActivity {
    private ActivityCoinBalanceBinding binding;
    private CoinOptionAdapter adapter;
    private PayConfig payConfig;

    /**
     * The adapter is built on this list, and bindData and selectItem change it in place and then
     * notify the adapter.
     */
    private List<RechargeOption> rechargeOptions = new ArrayList<>();

    /**
     * -1 means no option is chosen; otherwise it is an index into rechargeOptions.
     */
    private int selectedIndex = -1;

    private void setupRecycler() {
        adapter = new CoinOptionAdapter(rechargeOptions);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws selection changes without the default
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener(this::selectItem);
    }

    /**
     * Tapping the row that is already selected does nothing. Example: with index 0 selected,
     * tapping position 2 clears option 0, redraws row 0, marks option 2, redraws row 2 and puts
     * option 2's price into the pay button text.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        if (selectedIndex == position) {
            return;
        }
        if (selectedIndex != -1) {
            rechargeOptions.get(selectedIndex).setSelected(false);
            adapter.notifyItemChanged(selectedIndex);
        }
        selectedIndex = position;
        rechargeOptions.get(position).setSelected(true);
        adapter.notifyItemChanged(selectedIndex);
        binding.pay.setText(StringFormatUtil
                .formatDoubleWithPattern("确认支付：%s元", rechargeOptions.get(selectedIndex).getPrice()));
    }

    /**
     * Shows a toast and stops when nothing is chosen; otherwise it passes the chosen option's id
     * and price with request code 291.
     */
    private void startPayment() {
        if (selectedIndex == -1) {
            showToast("请选择充值项");
            return;
        }
        ActivityJumpUtil.jumpToBalancePay(getActivity(),
                rechargeOptions.get(selectedIndex).getId(),
                rechargeOptions.get(selectedIndex).getPrice(),
                291);
    }

    private void setListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        setLoginGuardedClickImmediate(binding.records, this::openRecords);
        setLoginGuardedClickImmediate(binding.pay, this::startPayment);
    }

    /**
     * A null config is ignored. The selection is reset because the new list may be shorter or in
     * another order, so an old index could point past the end or at a different option. PayConfig
     * turns a null description into an empty string before it is rendered as HTML.
     */
    private void bindData() {
        if (payConfig == null) {
            return;
        }
        rechargeOptions.clear();
        selectedIndex = -1;
        if (payConfig.getRechargeOptions() != null) {
            rechargeOptions.addAll(payConfig.getRechargeOptions());
        }
        adapter.notifyDataSetChanged();
        binding.balance.setText(StringFormatUtil.formatDouble(payConfig.getBalance()));
        RichText.fromHtml(payConfig.getDescription()).into(binding.description);
    }

    @Override
    protected void onLoginSuccess() {
        // Both callbacks dismiss the loading dialog, and on failure the previous config and list
        // stay as they were.
        AccountApiManager.getInstance2().getApi().getPayConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PayConfig>() {
                    @Override
                    public void onSuccess(PayConfig result) {
                        payConfig = result;
                        bindData();
                        dismissLoadingDialog();
                    }
                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 is the request code used when opening the payment screen; reload the balance after paying
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            onLoginSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupRecycler();
        setListeners();
        showLoadingDialog();
        onLoginSuccess();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openRecords() {
        CoinRecordsActivity.start(getContext());
    }
}
