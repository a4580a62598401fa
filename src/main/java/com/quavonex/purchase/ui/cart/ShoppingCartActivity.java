/*
 * Shows the shopping cart grouped by campaign. The user can select courses one by one or all at
 * once, delete the selection, or go on to settlement. Cart data flows from CartViewModel's
 * LiveData into cartGroups, the very list CartAdapter displays, so it is changed in place and
 * followed by notifyDataSetChanged. The selection lives in selectedCourses, fed by CartAdapter's
 * event-bus posts and by the select-all box. Every change calls updateBottomBar, which asks the
 * server to price the selection, and updatePriceSummary then fills in the footer. The
 * agreeCheckBox tag marks checks made in code so they skip the bulk select logic.
 */
package com.quavonex.purchase.ui.cart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.PurchaseListBinding;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementActivity;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementInfo;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reachable through the ARouter path /purchase/shoppingCart as well as through start.
 */
@Route(path = "/purchase/shoppingCart")
public class ShoppingCartActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to reload the cart after settlement returns RESULT_OK.
     */
    private static final int REQUEST_CODE_CART = 0x1234;

    private CartViewModel viewModel;
    private PurchaseListBinding binding;
    private CartAdapter adapter;
    /**
     * This instance is the CartAdapter's data, so it is only changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<CartGroup> cartGroups = new ArrayList<>();
    /**
     * Holds the same CartCourse objects that sit in cartGroups, which lets the identity-based
     * indexOf and remove calls find them.
     */
    private List<CartCourse> selectedCourses = new ArrayList<>();

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        viewModel.getCartGroups().observe(this, cartGroups -> onCartLoaded(cartGroups));
        viewModel.getSettlementResult().observe(this, settlementInfo -> updatePriceSummary(settlementInfo));
        viewModel.getErrorMessage().observe(this, msg -> {
            showToast(msg);
        });
    }

    /**
     * Example: groups A [c1, c2] and B [c3], with c2 and c3 selected and their course ids 2 and 3.
     * The call sends "[2, 3]" to the server, leaves A with c1 and drops B. Empty groups are
     * gathered first and removed after the loop, because removing from cartGroups while iterating
     * it would throw ConcurrentModificationException.
     */
    private void deleteSelectedCourses() {
        List<Integer> ids = new ArrayList<>();
        for (CartCourse selectedCourse : selectedCourses) {
            ids.add(selectedCourse.getCourseId());
            for (CartGroup cartGroup : cartGroups) {
                int index = cartGroup.getCourses().indexOf(selectedCourse);
                if (index >= 0){
                    cartGroup.getCourses().remove(index);
                }
            }
        }
        Log.d("ccc", "ShoppingCartActivity.delete: " + ids);

        viewModel.removeCourses(ids.toString());

        List<CartGroup> removes = new ArrayList<>();
        for (CartGroup cartGroup : cartGroups) {
            if (cartGroup.getCourses().isEmpty()){
                removes.add(cartGroup);
            }
        }
        cartGroups.removeAll(removes);

        // With no groups left, the select-all box is unchecked.
        if (cartGroups.isEmpty()){
            binding.agreeCheckBox.setChecked(false);
        }

        adapter.notifyDataSetChanged();
        selectedCourses.clear();
        updateBottomBar();
    }

    private void initAdapter() {
        adapter = new CartAdapter(cartGroups);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
    }

    /**
     * Runs on success and on failure. The selection is reset and the refresh and loading
     * indicators are closed, but a null result keeps the list already shown. The parameter shadows
     * the field, hence this.cartGroups below.
     */
    private void onCartLoaded(List<CartGroup> cartGroups) {
        selectedCourses.clear();
        updateBottomBar();

        // The tag is set to false first, so unchecking a checked box runs onSelectAllChanged's
        // normal deselect path.
        binding.agreeCheckBox.setTag(false);
        binding.agreeCheckBox.setChecked(false);

        binding.refreshLayout.finishRefresh();
        if (cartGroups != null) {
            this.cartGroups.clear();
            this.cartGroups.addAll(cartGroups);

            adapter.notifyDataSetChanged();
        }

        dismissLoadingDialog();
    }

    /**
     * selectAllCheckBox serves as the manage-mode switch: when checked, the price content is
     * hidden and the delete button is shown.
     */
    private void onManageModeChanged(CompoundButton buttonView, boolean checked) {
        binding.selectAllCheckBox.setText(checked ? "完成" : "管理");

        binding.contentLayout.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
        binding.cancelButton.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The tag must be a Boolean to unbox, which is why bindListeners sets it before attaching this
     * listener.
     */
    private void onSelectAllChanged(CompoundButton buttonView, boolean checked) {
        Log.d("ccc", "ShoppingCartActivity.onCheckedChanged: " + binding.agreeCheckBox.getTag());
        // A TRUE tag marks a change made in code, which must not touch the course selection
        if ((Boolean) binding.agreeCheckBox.getTag()) {
            binding.agreeCheckBox.setTag(false);
            return;
        }

        // For a user-driven change, every course in every group takes the new state, and
        // selectedCourses is rebuilt to hold either all courses or none.
        selectedCourses.clear();
        for (CartGroup cartGroup : cartGroups) {
            for (CartCourse cartCourse : cartGroup.getCourses()) {
                cartCourse.setSelected(checked);
            }
            if (checked) {
                selectedCourses.addAll(cartGroup.getCourses());
            }
        }
        adapter.notifyDataSetChanged();

        binding.agreeCheckBox.setText(checked ? "取消全选" : "全选");

        updateBottomBar();
    }

    private void onSettleClick(View view) {
        // An empty selection leaves nothing to settle, so the tap is ignored.
        if (selectedCourses.isEmpty()) {
            return;
        }
        CartSettlementActivity.start(getActivity(), selectedCourses, REQUEST_CODE_CART);
    }

    /**
     * With no selection, the footer is cleared and the button shows a count of 0 at once.
     * Otherwise, the count and price are set later by updatePriceSummary, once the settlement for
     * an id string such as "[5, 9]" arrives.
     */
    private void updateBottomBar() {
        if (selectedCourses.isEmpty()) {
            binding.emptyText.setVisibility(View.GONE);
            binding.footerText.setText("");

            binding.confirmButton.setText(StringFormatUtil.formatIntArg("结算(%d)", selectedCourses.size()));
        } else {
            List<Integer> idList = new ArrayList<>();
            for (CartCourse cartCourse : selectedCourses) {
                idList.add(cartCourse.getCourseId());
            }

            viewModel.loadSettlement(idList.toString());
        }
    }


    private void bindListeners() {
        binding.filterIcon.setOnClickListener(this::onBackClick);
        binding.selectAllCheckBox.setOnCheckedChangeListener(this::onManageModeChanged);

        binding.agreeCheckBox.setTag(false);
        binding.agreeCheckBox.setOnCheckedChangeListener(this::onSelectAllChanged);

        binding.confirmButton.setOnClickListener(this::onSettleClick);
        binding.cancelButton.setOnClickListener(this::onDeleteClick);
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setMessage(StringFormatUtil.formatIntArg("确认将这%d个课程删除？", selectedCourses.size()))
                .setNegativeButton("我再想想", ShoppingCartActivity::onCancelDelete)
                .setPositiveButton("删除", this::onConfirmDelete)
                .show();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    /**
     * A null result comes from a failed request, whose message the errorMessage observer shows,
     * and the footer keeps its old text. The discount line appears only when the reduction is
     * above 0.
     */
    private void updatePriceSummary(CartSettlementInfo settlementInfo) {
        if (settlementInfo == null) {
            return;
        }
        if (settlementInfo.getReductionPrice() > 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(StringFormatUtil.formatDoubleWithPattern("(优惠：￥%s)", settlementInfo.getReductionPrice()));
        } else {
            binding.emptyText.setVisibility(View.GONE);
        }
        binding.footerText.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", settlementInfo.getAmountPayable()));
        binding.confirmButton.setText(StringFormatUtil.formatIntArg("结算(%d)", selectedCourses.size()));
    }

    /**
     * Also used for pull-to-refresh and after a successful settlement. The loading dialog opened
     * here is closed in onCartLoaded.
     */
    @Override
    protected void onLoginSuccess() {
        showLoadingDialog();
        viewModel.loadCart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CART) {
            onLoginSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PurchaseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters. The adapter must exist before LiveData can deliver to onCartLoaded.
        // viewModel is created in observeViewModel, which must run before the listeners and
        // onLoginSuccess use it.
        initAdapter();
        observeViewModel();
        bindListeners();
        registerCourseSelectionListener();

        onLoginSuccess();

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Keeps selectedCourses in step with taps in CartAdapter, and syncs the select-all box with a
     * true tag so its bulk logic is skipped.
     */
    private void registerCourseSelectionListener() {
        EventBusHelper.subscribe(this, "event_shopping_cart_course_selected_changed", new EventBusHelper.EventCallback<CartCourse>() {
            @Override
            public void onEvent(CartCourse cartCourse) {
                if (cartCourse.isSelected()) {
                    selectedCourses.add(cartCourse);

                    int total = 0;
                    for (CartGroup cartGroup : cartGroups) {
                        total += cartGroup.getCourses().size();
                    }

                    // Example: with 3 courses in the cart, the third selection makes the sizes
                    // equal. The box is then checked with a true tag, so onSelectAllChanged
                    // returns early instead of reselecting.
                    if (selectedCourses.size() == total){
                        binding.agreeCheckBox.setTag(true);
                        binding.agreeCheckBox.setChecked(true);
                    }

                } else {
                    selectedCourses.remove(cartCourse);

                    // Unchecking select-all with the tag set keeps the other courses selected.
                    if (binding.agreeCheckBox.isChecked()){
                        binding.agreeCheckBox.setTag(true);
                        binding.agreeCheckBox.setChecked(false);
                    }
                }

                updateBottomBar();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        onLoginSuccess();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    /**
     * Closes the dialog without changing the cart or the selection.
     */
    private static void onCancelDelete(DialogInterface dialog, int which) {

    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        deleteSelectedCourses();
    }
}
