/*
 * Shows the settlement screen for a course, with the purchase kind taken from the buy_type extra,
 * and places the order. onCreate reads the course id, buy type and points flag from the Intent,
 * registers observers on CourseSettlementViewModel and starts the load. The SettlementInfo
 * returned through LiveData is cached and rendered with ￥ prefixes. The points toggle keeps its
 * own state in pointsChecked and reloads the settlement, while buyType stays fixed for the screen
 * and is sent with both the load and the order. A successful order opens the payment screen, and
 * an OK result from it closes this screen with OK as well.
 */
package com.quavonex.purchase.ui.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.Nullable;

import app.databinding.PurchaseItemBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.StringFormatUtil;

import image.ImageLoader;

// 课程整门结算
@Route(path = "/purchase/courseSettlement")
public class CourseSettlementActivity extends BaseActivity {
    /**
     * Same value as the section screen's request code; only results carrying it close this screen.
     */
    private static final int REQUEST_CODE4 = 291;
    private PurchaseItemBinding binding;
    private int courseId;
    /**
     * Replaced in onCreate by the buy_type extra, which defaults to 1; any other value hides
     * containerLeft.
     */
    private int buyType = 1;
    private int usePointsTag = 2;
    /**
     * Points choice sent as the third argument of loadSettlement: 1 while the toggle is checked, 2
     * otherwise, starting at 2.
     */
    private int pointsChecked = 2;
    private CourseSettlementViewModel viewModel;
    private SettlementInfo settlementInfo;
    private Pair<Double, String> stalePayResult;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseSettlementViewModel.class);
        viewModel.getSettlement().observe(this, this::onDataLoaded);
        // Captured before observing so that a pay result retained from an earlier order, which
        // LiveData redelivers to the new observer, is ignored by onPayResult.
        stalePayResult = viewModel.getPayResult().getValue();
        viewModel.getPayResult().observe(this, this::onPayResult);
        viewModel.getErrorMessage().observe(this, this::showToast);
    }

    private void onDataLoaded(SettlementInfo info) {
        if (info != null) {
            this.settlementInfo = info;
            renderSettlement();
        }
        // Also runs on failure, when the view model posts null and reports the message through the
        // toast observer.
        dismissLoadingDialog();
    }

    private void onPayResult(Pair<Double, String> data) {
        if (data == null || data.first == null) return;
        // Each successful order posts a new Pair, so this reference check skips only the retained
        // value.
        if (data == stalePayResult) return;
        String tradeNo = data.second;
        ActivityJumpUtil.jumpToPayment(getActivity(), tradeNo, REQUEST_CODE4);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPointsCheckChanged(CompoundButton buttonView, boolean isChecked) {
        pointsChecked = isChecked ? 1 : 2;
        // Requests the settlement again with the new pointsChecked value; buyType and courseId
        // stay unchanged.
        onLoginSuccess();
    }

    private void onConfirmClick(View view) {
        submitOrder();
    }

    private void bindListeners() {
        binding.iconRight.setOnClickListener(this::onBackClick);
        binding.toggle.setOnCheckedChangeListener(this::onPointsCheckChanged);
        binding.actionButton.setOnClickListener(this::onConfirmClick);
    }

    private void renderSettlement() {
        if (settlementInfo == null) return;
        ImageLoader.load(getContext(), settlementInfo.getImageUrl(), binding.avatar);
        binding.titleText.setText(settlementInfo.getName());
        binding.subtitleText.setText(StringFormatUtil.formatDoubleWithPattern(
                "￥%s",
                settlementInfo.getOriginalPrice()));
        // usePointsTag comes from the Intent, and a missing extra gives 0, which shows the
        // available points text instead of disabling the toggle.
        if (usePointsTag == 2) {
            binding.statusText.setText("当前商品不支持积分抵扣");
            binding.toggle.setEnabled(false);
        } else {
            binding.statusText.setText(StringFormatUtil.formatIntDecimal(
                    "可用%d积分抵扣￥%s",
                    settlementInfo.getIntegral(), settlementInfo.getDeductionPrice()));
        }
        binding.priceText.setText(StringFormatUtil.formatDoubleWithPattern(
                "￥%s",
                settlementInfo.getPrice()));
        binding.timeText.setText(StringFormatUtil.formatIntArg("已购买课程抵扣（%d门）", settlementInfo.getSize()));
        binding.originalPriceText.setText(StringFormatUtil.formatDoubleWithPattern(
                "-￥%s",
                settlementInfo.getBuyPrice()));
        binding.countText.setText(StringFormatUtil.formatDoubleWithPattern(
                "-￥%s",
                settlementInfo.getReductionPrice()));
        // The reduction row stays visible only when the reduction price is above 0.
        if (settlementInfo.getReductionPrice() > 0) {
            binding.containerRight.setVisibility(View.VISIBLE);
            binding.countText.setText(StringFormatUtil.formatDoubleWithPattern(
                    "-￥%s",
                    settlementInfo.getReductionPrice()));
        } else {
            binding.containerRight.setVisibility(View.GONE);
        }
        // The amount payable fills two views, and the same figure is what submitOrder sends as the
        // payment price.
        binding.remarkText.setText(StringFormatUtil.formatDoubleWithPattern(
                "￥%s",
                settlementInfo.getAmountPayable()));
        binding.dateText.setText(StringFormatUtil.formatDoubleWithPattern(
                "￥%s",
                settlementInfo.getAmountPayable()));
    }

    private void submitOrder() {
        if (settlementInfo == null) return;
        double paymentPrice = settlementInfo.getAmountPayable();
        // Example: with the toggle checked and integral 500, the order sends 500; with it
        // unchecked, it sends 0.
        int integrals = binding.toggle.isChecked() ? settlementInfo.getIntegral() : 0;
        viewModel.submitOrder(buyType, courseId, integrals, paymentPrice, settlementInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code passes OK back to the caller and closes the
        // screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE4) {
            setResult(RESULT_OK);
            Log.d("ccc", "CourseSettlementActivity.onActivityResult: ====== ");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        courseId = intent.getIntExtra("course_id", 0);
        buyType = intent.getIntExtra("buy_type", 1);
        usePointsTag = intent.getIntExtra("use_points_tag", 0);
        binding = PurchaseItemBinding.inflate(getLayoutInflater());
        // Runs before setContentView and before any data arrives; for buy type 2, for instance,
        // the left container never shows.
        if(buyType!=1){
            binding.containerLeft.setVisibility(View.GONE);
        }
        setContentView(binding.getRoot());
        // Observers are registered after the binding exists, because their callbacks render into
        // it.
        initViewModel();
        bindListeners();
        showLoadingDialog();
        onLoginSuccess();

    }

    @Override
    protected void onLoginSuccess() {
        viewModel.loadSettlement(buyType, courseId, pointsChecked);
    }
}
