package com.quavonex.purchase.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** PU-5: the orders by status (tabs 0 all, 1 unpaid, 4 paid); paying and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends PurchaseTest {

    private OrderListActivity activity;

    private OrderListActivity open() {
        login();
        activity = loaded(launch(a -> ARouter.getInstance().build("/purchase/orderList").navigation(), OrderListActivity.class));
        return activity;
    }

    /** Taps the tab; its page loads its orders when it is first shown. */
    private View tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle(1000);
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.get(position).getView();
    }

    /** The orders that the tab lists, as its list binds them. */
    private String orders(int position) {
        return String.join("\n", rows(tab(position).findViewById(R.id.rv_order_list))) + "\n";
    }

    @Test
    public void eachTabListsTheOrdersOfItsStatusNewestFirst() {
        order("id", "1").addProperty("isPay", 4);
        open();
        String all = orders(0);
        assertTrue(all, all.contains("订单号：202612021415000002\n订单未支付\n368\n"));
        assertTrue(all, all.indexOf("202612021415000002") < all.indexOf("202612010930000001"));
        String unpaid = orders(1);
        assertTrue(unpaid, unpaid.contains("202612021415000002"));
        assertFalse(unpaid, unpaid.contains("202612010930000001"));
        String paid = orders(2);
        assertTrue(paid, paid.contains("订单号：202612010930000001\n交易成功\n1980\n"));
        assertFalse(paid, paid.contains("202612021415000002"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheList() {
        open();
        RecyclerView list = tab(1).findViewById(R.id.rv_order_list);
        list.getChildAt(0).findViewById(R.id.btn_order_pay).performClick();
        PaymentActivity payment = loaded(launched(PaymentActivity.class));
        assertEquals("202612021415000002", payment.getIntent().getStringExtra("order_no"));
        assertTrue(payment.getIntent().getBooleanExtra("from_my_order", false));
        assertTrue(shown(payment).contains("￥368"));
    }

    @Test
    public void cancellingAnUnpaidOrderRemovesIt() {
        open();
        View unpaidTab = tab(1);
        RecyclerView list = unpaidTab.findViewById(R.id.rv_order_list);
        list.getChildAt(0).findViewById(R.id.btn_order_cancel).performClick();
        confirmDialog();
        assertEquals("cancelled", order("id", "2").get("state").getAsString());
        assertFalse(shownTexts(unpaidTab).contains("202612021415000002"));
        assertTrue(shownTexts(unpaidTab).contains("202612010930000001"));
    }
}
