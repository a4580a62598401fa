/*
 * Inflates or binds activity_coin_balance and keeps typed references to its root LinearLayout and
 * six children: back image, balance, description, pay and records texts, and the recycler list.
 * The inflate overloads funnel into bind, which resolves each child by id before construction. A
 * binding is only built once every child is found, so its fields are non-null. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.account.R;

/**
 * Holds R.layout.activity_coin_balance: the coin balance, the recharge options and the pay button.
 */
public final class ActivityCoinBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView records;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCoinBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView balance, @NonNull TextView description, @NonNull TextView pay, @NonNull TextView records, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.balance = balance;
    this.description = description;
    this.pay = pay;
    this.records = records;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes inflate return the layout root itself, so
    // bind always searches from that root and never from the parent.
    View root = inflater.inflate(R.layout.activity_coin_balance, parent, false);
    // Attaching happens here instead of in inflate; the caller must pass a non-null parent
    // whenever attachToParent is true, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run iv_back, tv_balance, tv_description, tv_pay, tv_records, recycler_view; each
      // sets id first so the break carries the id that failed.
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast means the layout root must be a
      // LinearLayout or a ClassCastException is thrown.
      return new ActivityCoinBalanceBinding((LinearLayout) rootView, back, balance, description, pay, records, recyclerView);
    }
    // The resource name, in package:type/entry form, turns the numeric id into a readable one for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
