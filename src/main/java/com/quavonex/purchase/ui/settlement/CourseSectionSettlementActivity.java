/*
 * Shows the settlement screen for one course section and turns it into an order. onCreate reads
 * the course id and points flag from the Intent, registers observers on
 * SectionSettlementViewModel, then requests the settlement. The result comes back through LiveData
 * to onDataLoaded, which caches it and fills the views. Flipping the points switch requests the
 * settlement again, and the confirm button submits an order built from the cached data. A
 * successful order posts a trade number that opens the payment screen, and an OK result from that
 * screen closes this one with OK.
 */
package com.quavonex.purchase.ui.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.Nullable;

import app.databinding.GuidelineAvatarBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.StringFormatUtil;

import image.ImageLoader;

// 课程分节结算
@Route(path = "/purchase/sectionSettlement")
public class CourseSectionSettlementActivity extends BaseActivity {
    /**
     * Request code for the payment screen; onActivityResult only reacts to results that carry it.
     */
    private static final int REQUEST_CODE3 = 291;
    private GuidelineAvatarBinding binding;
    private int courseId;
    /**
     * Starts at 2 and becomes 1 while the points switch is checked; it is passed to the view model
     * as the second argument of loadSettlement.
     */
    private int buyType = 2;
    /**
     * Overwritten in onCreate from the Intent, where a missing extra gives 0; only the value 2
     * disables the points switch.
     */
    private int usePointsTag = 2;
    private SectionSettlementViewModel viewModel;
    private SettlementInfo settlementInfo;
    /**
     * Pay result the view model already held before this screen started observing it.
     */
    private Pair<Double, String> stalePayResult;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SectionSettlementViewModel.class);
        viewModel.getSettlement().observe(this, this::onDataLoaded);
        // Read before observing because LiveData hands its current value to a new observer; a pair
        // left over from an earlier order, such as after the activity is recreated, would
        // otherwise open the payment screen again.
        stalePayResult = viewModel.getPayResult().getValue();
        viewModel.getPayResult().observe(this, this::onPayResult);
        viewModel.getErrorMessage().observe(this, this::showToast);
    }

    private void onDataLoaded(SettlementInfo info) {
        if (info != null) {
            this.settlementInfo = info;
            renderSettlement();
        }
        // Runs on failure too, since the view model posts null there and sends the message
        // separately to the toast.
        dismissLoadingDialog();
    }

    private void onPayResult(Pair<Double, String> data) {
        if (data == null || data.first == null) return;
        // Identity check: each successful order posts a new Pair, so only the retained one is
        // skipped.
        if (data == stalePayResult) return;
        String tradeNo = data.second;
        ActivityJumpUtil.jumpToPayment(getActivity(), tradeNo, REQUEST_CODE3);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPointsCheckChanged(CompoundButton buttonView, boolean isChecked) {
        buyType = isChecked ? 1 : 2;
        // Reloads the settlement so the amounts shown match the switch state.
        onLoginSuccess();
    }

    private void onConfirmClick(View view) {
        submitOrder();
    }

    private void bindListeners() {
        binding.imageView2.setOnClickListener(this::onBackClick);
        binding.switchButton.setOnCheckedChangeListener(this::onPointsCheckChanged);
        binding.button.setOnClickListener(this::onConfirmClick);
    }

    private void renderSettlement() {
        if (settlementInfo == null) return;
        ImageLoader.load(getContext(), settlementInfo.getImageUrl(), binding.roundedImageView);
        binding.text1.setText(StringFormatUtil.formatTwoStrings("%s-%s",
                settlementInfo.getName(), settlementInfo.getSectionName()));
        binding.text2.setText(StringFormatUtil.formatDouble(settlementInfo.getOriginalPrice()));
        if (usePointsTag == 2) {
            binding.text8.setText("当前商品不支持积分抵扣");
            binding.switchButton.setEnabled(false);
        } else {
            binding.text8.setText(StringFormatUtil.formatIntDecimal(
                    "可用%d积分抵扣%s",
                    settlementInfo.getIntegral(), settlementInfo.getDeductionPrice()));
        }
        binding.text3.setText(StringFormatUtil.formatDouble(settlementInfo.getPrice()));
        binding.text9.setText(StringFormatUtil.formatIntArg("已购买课程抵扣（%d门）", settlementInfo.getSize()));
        binding.text4.setText(StringFormatUtil.formatDoubleWithPattern("-%s", settlementInfo.getBuyPrice()));
        binding.text10.setText(StringFormatUtil.formatDoubleWithPattern("-%s", settlementInfo.getReductionPrice()));
        // The reduction row is shown only for a positive reduction price and hidden when it is 0.
        if (settlementInfo.getReductionPrice() > 0) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.text10.setText(StringFormatUtil.formatDoubleWithPattern("-%s", settlementInfo.getReductionPrice()));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        binding.text11.setText(StringFormatUtil.formatDouble(settlementInfo.getAmountPayable()));
        binding.text5.setText(StringFormatUtil.formatDouble(settlementInfo.getAmountPayable()));
    }

    private void submitOrder() {
        if (settlementInfo == null) return;
        // Pays the amount payable from the last loaded settlement rather than a value recomputed
        // on the client.
        submitOrder(settlementInfo.getAmountPayable());
    }

    private void submitOrder(double paymentPrice) {
        // Points are sent only while the switch is checked; for example, integral 300 with the
        // switch off sends 0.
        int integrals = binding.switchButton.isChecked() ? settlementInfo.getIntegral() : 0;
        viewModel.submitOrder(courseId, integrals, paymentPrice, settlementInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so a cancelled payment leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        courseId = intent.getIntExtra("id", 0);
        usePointsTag = intent.getIntExtra("use_points_tag", 0);
        // The binding is created before the observers are registered, because their callbacks
        // write into its views.
        binding = GuidelineAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewModel();
        bindListeners();
        showLoadingDialog();
        // Performs the first load; the loading dialog is dismissed when a result arrives, or null
        // on failure.
        onLoginSuccess();
    }

    @Override
    protected void onLoginSuccess() {
        viewModel.loadSettlement(courseId, buyType);
    }
}
