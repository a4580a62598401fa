/*
 * Shows the courses picked in the cart, loads a settlement quote for them and places the order.
 * onCreate reads the course list from the launching Intent, builds the adapter, subscribes to
 * SettlementViewModel and then asks for a quote using the course ids. The quote drives
 * refreshPrices, and the pay button sends the current quote to the view model. A created order
 * opens the payment screen under REQUEST_CODE2, and an OK result from that screen closes this one
 * with RESULT_OK for whoever called start.
 */
package com.quavonex.purchase.ui.cart.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecyclerSwitchBinding;

import androidx.annotation.Nullable;

import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.ui.cart.CartCourse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartSettlementActivity extends BaseActivity {
    private static final int REQUEST_CODE2 = 291;
    private RecyclerSwitchBinding binding;
    private SettlementViewModel viewModel;
    private List<CartCourse> cartItems = new ArrayList<>();
    private SettlementGoodsAdapter adapter;
    private CartSettlementInfo settlement;
    double goodsTotal = 0;
    /**
     * LiveData hands its current value to a new observer at once, so the value held before
     * observing is kept here and handlePayResult drops that same instance by reference; an earlier
     * order then does not reopen the payment screen.
     */
    private Pair<Double, String> stalePayResult;

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(SettlementViewModel.class);

        viewModel.getSettlementLiveData().observe(this, this::handleSettlement);
        stalePayResult = viewModel.getPayResultLiveData().getValue();
        viewModel.getPayResultLiveData().observe(this, this::handlePayResult);
        viewModel.getPaySuccessLiveData().observe(this, this::handlePaySuccess);
        viewModel.getErrorMessage().observe(this, this::showToast);
    }

    private void setupAdapter() {
        adapter = new SettlementGoodsAdapter(cartItems);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on success and on failure alike, because the view model posts null on failure; a null
     * keeps the previous quote but still closes the loading dialog shown in onCreate.
     */
    private void handleSettlement(CartSettlementInfo settlement) {
        if (settlement != null) {
            this.settlement = settlement;
            refreshPrices();
        }
        dismissLoadingDialog();
    }

    private void handlePayResult(Pair<Double, String> pair) {
        if (pair == null || pair.first == null) return;
        if (pair == stalePayResult) return;
        String tradeNo = pair.second;
        ActivityJumpUtil.jumpToPayment(getActivity(), tradeNo, REQUEST_CODE2);
    }

    private void handlePaySuccess(Boolean success) {
        if (success) {
            setResult(RESULT_OK);
            finish();
            showToast("购买成功");
        }
    }

    private void bindListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
        binding.button.setOnClickListener(this::onPayClick);
    }


    /**
     * Copies the quote's amounts into the views; the reduction row is shown only for a positive
     * reduction, so 5.0 appears as a minus-prefixed yuan amount and 0 hides the row.
     */
    private void refreshPrices() {
        for (CartCourse cartCourse : cartItems) {
            this.goodsTotal += cartCourse.getPrice();
        }
        binding.titleText.setText(StringFormatUtil.formatDouble(settlement.getBalance()));
        binding.amountText.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", settlement.getPrice()));
        binding.subtitleText.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", settlement.getBuyPrice()));

        if (settlement.getReductionPrice() > 0) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.statusText.setText(StringFormatUtil.formatDoubleWithPattern("-￥%s", settlement.getReductionPrice()));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        binding.footerText.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", settlement.getAmountPayable()));
        binding.dateText.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", settlement.getAmountPayable()));
    }

    /**
     * The list travels in the Intent as a Serializable under the "list" key, so its implementation
     * must be serializable; onCreate reads it back from the same key.
     */
    public static void start(Activity activity, List<CartCourse> list, int requestCode) {
        Intent intent = new Intent(activity, CartSettlementActivity.class);
        intent.putExtra("list", (Serializable) list);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Does nothing until a quote has arrived; points are spent only while the switch is on, and
     * with it off 0 is sent whatever the quote's integral is.
     */
    private void pay() {
        if (settlement == null) return;

        double payableMoney = settlement.getAmountPayable();

        int usedIntegral = binding.switchButton.isChecked() ? settlement.getIntegral() : 0;
        viewModel.pay(usedIntegral, payableMoney, settlement);
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onPayClick(View view) {
        pay();
    }

    /**
     * The ids argument is built with List.toString, so ids 3 and 7 are sent as "[3, 7]".
     */
    @Override
    protected void onLoginSuccess() {
        List<Integer> ids = new ArrayList<>();
        for (CartCourse cartCourse : cartItems) {
            ids.add(cartCourse.getCourseId());
        }
        viewModel.loadSettlement(ids.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the payment screen counts; it passes RESULT_OK on and closes, the
        // same way handlePaySuccess does.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE2) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Order matters here: cartItems is filled before the adapter takes it, and observeViewModel
     * creates the view model before onLoginSuccess uses it. The "list" extra must be present, or
     * addAll fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cartItems.addAll((List<CartCourse>) getIntent().getSerializableExtra("list"));
        binding = RecyclerSwitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAdapter();
        observeViewModel();
        bindListeners();
        showLoadingDialog();
        onLoginSuccess();
    }
}
