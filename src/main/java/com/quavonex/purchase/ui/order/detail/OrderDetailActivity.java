/*
 * Shows one order's details and lets the user pay for it, cancel or delete it, or open the goods
 * it contains. The order id comes from the "order_id" extra. onCreate wires the list, the click
 * listeners and the ViewModel observers, and only then shows the loading dialog and starts the
 * first load through onLoginSuccess. OrderDetailViewModel posts the detail, which is stored in
 * orderDetail and drawn by renderDetail. Cancel and delete both confirm in a dialog and call
 * cancelOrder; a true result ends the screen with RESULT_OK. A successful return from payment
 * reloads the detail.
 */
package com.quavonex.purchase.ui.order.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.DialogUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.ui.order.OrderGoods;
import com.quavonex.purchase.ui.order.OrderGoodsAdapter;

import app.databinding.ButtonPanelBinding;
import decoration.ColorDividerDecoration;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Request code for the payment screen; onActivityResult matches it to reload the detail after
     * a successful payment.
     */
    private static final int REQUEST_PAY = 291;

    private ButtonPanelBinding binding;
    private OrderDetailViewModel viewModel;

    /**
     * Defaults to 0 when the extra is missing, and that value is still passed to loadDetail and
     * cancelOrder.
     */
    private int orderId;
    /**
     * Null until the first load, and null again after a failed load, because the view model posts
     * null on failure.
     */
    private OrderDetailInfo orderDetail;
    private OrderGoodsAdapter orderAdapter;
    /**
     * The same list instance is handed to orderAdapter, so renderDetail must clear and refill it
     * in place rather than replace it.
     */
    private List<OrderGoods> orderProducts = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getIntExtra("order_id", 0);
        binding = ButtonPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupList();
        bindClickListeners();
        // Observers are registered before the load starts, so the posted detail and any error
        // reach this screen.
        bindViewModel();
        showLoadingDialog();
        onLoginSuccess();
    }

    private void bindViewModel() {
        viewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
        viewModel.getDetailLiveData().observe(this, this::onDetailLoaded);
        viewModel.getRemovedLiveData().observe(this, this::onRemoveResult);
        viewModel.getErrorMessage().observe(this, this::showToast);
    }


    private void bindClickListeners() {

        binding.imageView.setOnClickListener(this::onBackClick);
        binding.button2.setOnClickListener(this::onDeleteClick);
        binding.button.setOnClickListener(this::onCancelClick);
        binding.button3.setOnClickListener(this::onPayClick);
        // constraintLayout is the single-product block, used when the detail has no product list;
        // clicking it opens the content for the order itself.
        binding.constraintLayout.setOnClickListener(this::onActionButtonClick);
    }

    private void setupList() {

        orderAdapter = new OrderGoodsAdapter(orderProducts);
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(Color.parseColor("#FFEBEBEB")));
        orderAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRemoveResult(Boolean removed) {
        // A false result only closes the loading dialog and keeps the screen open; the failure
        // text arrives separately through getErrorMessage and is shown as a toast.
        if (removed == null) return;

        dismissLoadingDialog();
        if (removed) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onDetailLoaded(OrderDetailInfo info) {
        // On a failed load info is null, so renderDetail returns at once but the loading dialog is
        // still dismissed.
        orderDetail = info;
        renderDetail();
        dismissLoadingDialog();
    }

    /**
     * The four checks are separate ifs, not else-ifs, so an item that matches several predicates
     * launches every matching screen in turn.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderGoods item = orderProducts.get(position);
        if (item.isLevelTwo()) {
            ActivityJumpUtil.jumpToCoursePack(item.getGoodsId(), item.getName());
        }
        if (item.isPlayTypeTwo()) {
            ActivityJumpUtil.jumpToPropaganda(item.getGoodsId());
        }
        if (item.isPlayTypeOneNotLevelTwo()) {
            ActivityJumpUtil.jumpToVodCourse(item.getGoodsId());
        }
        if (item.isPlayTypeTwoNotLevelTwo()) {
            ActivityJumpUtil.jumpToLive(item.getGoodsId());
        }
    }

    /**
     * Back always reports RESULT_OK, so OrderListFragment reloads its first page even when nothing
     * changed here.
     */
    private void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * The result is delivered to the fragment's onActivityResult under the given requestCode;
     * OrderListFragment uses REQUEST_DETAIL.
     */
    public static void start(Fragment fragment, int id, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra("order_id", id);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PAY) {
            showLoadingDialog();
            onLoginSuccess();
        }
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    private void onCancelClick(View view) {
        showCancelDialog();
    }


    private void onPayClick(View view) {
        // Payment needs the trade number from a loaded detail, so taps before the first load, or
        // after a failed one, do nothing.
        if (orderDetail == null) {
            return;
        }
        ActivityJumpUtil.jumpToPaymentFromOrder(getActivity(), orderDetail.getTradeNo(), true, REQUEST_PAY);
    }

    private void renderDetail() {
        if (orderDetail == null) return;

        binding.imageView2.setImageResource(orderDetail.getStatusIcon());//订单状态图标
        binding.text9.setText(orderDetail.getStatusText());// 订单状态
        binding.constraintLayout2.setBackgroundResource(orderDetail.getStatusBackground());//背景状态
        // The overTime check runs after the pending-pay check, so it wins. For example, a pending
        // order with a null overTime first gets the expiry text, then the fallback text, because
        // getOverTime returns "" for null.
        if (orderDetail.isPendingPay()) {
            binding.text1.setText(StringFormatUtil.formatStringArg("订单过期时间：%s", orderDetail.getOverTime()));
        }
        if (TextUtils.isEmpty(orderDetail.getOverTime())) {

            binding.text1.setText("赶快去看看吧");
        }


        // Any non-null list, even an empty one, selects the multi-item list and hides the single
        // block; only a null list shows the single-product cover, title and price.
        if (orderDetail.getProducts() != null) {
            binding.constraintLayout.setVisibility(View.GONE);
            orderProducts.clear();
            orderProducts.addAll(orderDetail.getProducts());
            orderAdapter.notifyDataSetChanged();
        } else {
            binding.constraintLayout.setVisibility(View.VISIBLE);

            ImageLoader.load(getContext(), orderDetail.getImageUrl(), binding.roundedImageView);
            binding.text2.setText(orderDetail.getTitle());

            binding.text3.setText(StringFormatUtil.formatDouble(orderDetail.getCommodityPrices()));
        }

        binding.text5.setText(StringFormatUtil.formatStringArg("订单号：%s", orderDetail.getTradeNo()));
        // The row is hidden when the pay time is empty, but its text is still set. Nothing here
        // makes it visible again.
        if (TextUtils.isEmpty(orderDetail.getPayTime())) {
            binding.text7.setVisibility(View.GONE);
        }
        binding.text7.setText(StringFormatUtil.formatStringArg("支付时间：%s", orderDetail.getPayTime()));
        binding.text4.setText(StringFormatUtil.formatDouble(orderDetail.getCommodityPrices()));
        // The reduction row is only ever made visible here, never hidden. For example, 5.0 is
        // formatted through the "-%s" pattern.
        if (orderDetail.getReductionPrice() > 0) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.text8.setText(StringFormatUtil.formatDoubleWithPattern("-%s", orderDetail.getReductionPrice()));
        }
        binding.text6.setText(StringFormatUtil.formatDouble(orderDetail.getPrice()));


        // A paid order (isPay 4) shows only button2, the delete button. Any other status shows
        // button (cancel), and button3 (pay) only when isPay is 1. For example, isPay 2 shows
        // cancel alone.
        if (orderDetail.isPaid()) {
            binding.button.setVisibility(View.GONE);
            binding.button2.setVisibility(View.VISIBLE);
            binding.button3.setVisibility(View.GONE);
        } else {
            binding.button.setVisibility(View.VISIBLE);
            binding.button2.setVisibility(View.GONE);
            binding.button3.setVisibility(View.GONE);
            if (orderDetail.isPendingPay()) {
                binding.button3.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onActionButtonClick(View view) {
        // Type 7 with a positive quantity uses the quantity as the id for jumpToPropaganda.
        // Otherwise indexType 1, 2 or 3 picks the vod, course-pack or live screen with skipId, and
        // any other value does nothing.
        if (orderDetail.getType() == 7 && orderDetail.getQuantity() > 0) {
            ActivityJumpUtil.jumpToPropaganda(orderDetail.getQuantity());
            return;
        }
        switch (orderDetail.getIndexType()) {
            case 1:
                ActivityJumpUtil.jumpToVodCourse(orderDetail.getSkipId());
                break;
            case 2:
                ActivityJumpUtil.jumpToCoursePack(orderDetail.getSkipId(), orderDetail.getTitle());
                break;
            case 3:
                ActivityJumpUtil.jumpToLive(orderDetail.getSkipId());
                break;
            default:
                break;
        }

    }

    /**
     * The cancel and delete dialogs differ only in their text; both confirm into removeOrder.
     */
    private void showCancelDialog() {
        DialogUtil.showConfirmDialog(
                getContext(),
                "确定取消订单吗",
                "",
                "点错了",
                "取消订单",
                null,
                this::confirmCancel);
    }

    private void confirmCancel(View view) {
        removeOrder();
    }

    private void showDeleteDialog() {
        DialogUtil.showConfirmDialog(
                getContext(),
                "确定删除订单吗",
                "",
                "点错了",
                "删除订单",
                null,
                this::confirmDelete);
    }

    private void confirmDelete(View view) {
        removeOrder();
    }

    /**
     * The loading dialog opened here is closed by onRemoveResult when the view model posts true or
     * false.
     */
    private void removeOrder() {
        showLoadingDialog();
        viewModel.cancelOrder(orderId);
    }

    /**
     * This override also serves as the reload entry used by onCreate and onActivityResult.
     */
    @Override
    protected void onLoginSuccess() {
        viewModel.loadDetail(orderId);
    }
}
