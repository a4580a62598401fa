/*
 * Shows the promotion summary screen: the remaining rebate amount, plus links to rules,
 * withdrawal, earnings records, promotion records and invitation. The summary is requested on
 * every onResume, so the amount refreshes when the user comes back from another screen. The
 * success callback stores the total rebates, which the earnings link needs as a launch argument;
 * until one request has succeeded, that link does nothing.
 */
package com.quavonex.promotion.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.BaseActivity;
import com.quavonex.promotion.network.PromotionApi;
import com.quavonex.promotion.ui.earnings.EarningsRecordsActivity;
import com.quavonex.promotion.ui.promotion.PromotionRecordsActivity;
import com.quavonex.promotion.ui.withdraw.WithdrawActivity;

import app.promotion.items.ItemSummaryBinding;

@Route(path = "/promotion/main")
public class PromotionActivity extends BaseActivity  {

    private ItemSummaryBinding binding;
    /**
     * Boxed so that null can mark "not loaded yet"; each successful request sets it from
     * getRebatesSummation.
     */
    private Double totalEarnings = null;

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * These handlers take an Object and declare throws Exception to match the callback type that
     * setOnThrottledClick accepts. The back handler is different: it is a plain View listener.
     */
    private void onRulesClicked(Object any) throws Exception {
        PromotionRulesActivity.start(getContext());
    }

    private void onWithdrawClicked(Object any) throws Exception {
        WithdrawActivity.start(getContext());
    }

    private void onEarningsClicked(Object any) throws Exception {
        // Ignores the tap until a summary has arrived, since EarningsRecordsActivity needs the
        // total as a double.
        if (totalEarnings != null) {
            EarningsRecordsActivity.start(getContext(), this.totalEarnings);
        }
    }

    private void onRecordsClicked(Object any) throws Exception {
        PromotionRecordsActivity.start(getContext());
    }

    private void onInviteClicked(Object any) throws Exception {
        InviteActivity.start(getContext());
    }

    private void bindViews() {
        binding.image.setOnClickListener(this::onBackClicked);
        setOnThrottledClick(binding.statusText, this::onRulesClicked);
        setOnThrottledClick(binding.titleText, this::onWithdrawClicked);
        setOnThrottledClick(binding.oldPriceText, this::onEarningsClicked);
        setOnThrottledClick(binding.discountText, this::onRecordsClicked);
        setOnThrottledClick(binding.buyButton, this::onInviteClicked);
    }

    @Override
    protected void loadData() {
        PromotionApi.getInstance().getService()
                .getRebateSummary()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RebateSummary>() {
                    @Override
                    public void onSuccess(RebateSummary summary) {
                        // Two different values are used here: the total goes to the earnings
                        // screen, while the remaining amount is the one shown on this screen.
                        totalEarnings = summary.getRebatesSummation();
                        final String formattedPrice = StringFormatUtil.formatDouble(summary.getRebatesRemaining());
                        binding.priceText.setText(formattedPrice);
                    }

                    // Failure leaves both the shown amount and totalEarnings as they were.
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return, so the amount tracks changes made on
        // the screens this one opens.
        loadData();
    }
}
