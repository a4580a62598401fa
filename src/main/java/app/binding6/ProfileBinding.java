/*
 * Binds the profile layout, whose root is a SmartRefreshLayout, to an avatar, a profile container
 * and a long set of text entries and counters. Both inflate methods build the tree and pass the
 * root to bind. bind looks up twenty-one children one after another through a single labelled
 * block, and the root itself fills refreshLayout. The first lookup that returns null ends the
 * block, and its id is turned into a resource name for the thrown exception. Every public field is
 * final and set once by the private constructor, which only bind calls.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvManageDownload;

  @NonNull
  public final LinearLayout tvMessageCenter;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvMyPromotion;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRedeemCode;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvStaffService;

  @NonNull
  public final TextView tvUnreadMessageCount;

  private ProfileBinding(@NonNull final SmartRefreshLayout rootView,
      @NonNull final CircleImageView ivAvatar, @NonNull final LinearLayout profileLayout,
      @NonNull final SmartRefreshLayout refreshLayout, @NonNull final TextView tvText,
      @NonNull final TextView tvCollected, @NonNull final TextView tvCommunity,
      @NonNull final TextView tvCustomService, @NonNull final TextView tvDailyTask,
      @NonNull final TextView tvFeedback, @NonNull final TextView tvManageDownload,
      @NonNull final LinearLayout tvMessageCenter, @NonNull final TextView tvMyCoin,
      @NonNull final TextView tvMyCourse, @NonNull final TextView tvMyPoint,
      @NonNull final TextView tvMyPromotion, @NonNull final TextView tvNickname,
      @NonNull final TextView tvOrder, @NonNull final TextView tvRedeemCode,
      @NonNull final TextView tvSettings, @NonNull final TextView tvShoppingCart,
      @NonNull final TextView tvStaffService, @NonNull final TextView tvUnreadMessageCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.profileLayout = profileLayout;
    this.refreshLayout = refreshLayout;
    this.tvText = tvText;
    this.tvCollected = tvCollected;
    this.tvCommunity = tvCommunity;
    this.tvCustomService = tvCustomService;
    this.tvDailyTask = tvDailyTask;
    this.tvFeedback = tvFeedback;
    this.tvManageDownload = tvManageDownload;
    this.tvMessageCenter = tvMessageCenter;
    this.tvMyCoin = tvMyCoin;
    this.tvMyCourse = tvMyCourse;
    this.tvMyPoint = tvMyPoint;
    this.tvMyPromotion = tvMyPromotion;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvRedeemCode = tvRedeemCode;
    this.tvSettings = tvSettings;
    this.tvShoppingCart = tvShoppingCart;
    this.tvStaffService = tvStaffService;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False makes inflate return the SmartRefreshLayout root rather than the parent, so bind sees
    // the right view. A non-null parent still shapes layout params. attachToParent true relies on
    // a non-null parent for addView.
    final View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      final CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      final LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The refresh layout is not searched for; it is the root itself. If the root is not a
      // SmartRefreshLayout, this throws ClassCastException, after the avatar and profile layout
      // lookups have already succeeded.
      final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Unlike the other lookups, this id does not follow the field's name.
      id = R.id.text;
      final TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      final TextView tvCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCollected == null) {
        break missingId;
      }

      id = R.id.tv_community;
      final TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      final TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      final TextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      final TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_manage_download;
      final TextView tvManageDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvManageDownload == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      // This lookup returns a LinearLayout despite the tv prefix. A view with this id of another
      // type fails the cast here.
      final LinearLayout tvMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      final TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      final TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      final TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_my_promotion;
      final TextView tvMyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPromotion == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      final TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order;
      final TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_redeem_code;
      final TextView tvRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCode == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      final TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      final TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_staff_service;
      final TextView tvStaffService = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffService == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      final TextView tvUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. refreshLayout and the first
      // argument are the same root object.
      return new ProfileBinding((SmartRefreshLayout) rootView, ivAvatar, profileLayout, refreshLayout,
          tvText, tvCollected, tvCommunity, tvCustomService, tvDailyTask, tvFeedback,
          tvManageDownload, tvMessageCenter, tvMyCoin, tvMyCourse, tvMyPoint, tvMyPromotion,
          tvNickname, tvOrder, tvRedeemCode, tvSettings, tvShoppingCart, tvStaffService,
          tvUnreadMessageCount);
    }
    // Worked case: if tv_order is absent, the lookups up to tv_nickname succeed, then id is set to
    // R.id.tv_order and the break lands here. The message therefore ends with that id's resource
    // name. No binding is returned in that case.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
