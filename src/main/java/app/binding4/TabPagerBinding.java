/*
 * Binds a screen layout with a ConstraintLayout root and thirteen required children: four layout
 * containers, a TabLayout, seven text views and a ViewPager. The inflate overloads create the root
 * and always finish in bind. bind searches the root for the children one by one in declaration
 * order. The first child it cannot find ends binding with a NullPointerException that carries that
 * child's resource name, so a constructed binding has all thirteen references set. The binding
 * does no setup of its own; it only groups the views so that callers can reach them by field.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.course.CourseResources;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this constructor, and only after all thirteen lookups have returned views, so
   * no argument is null. Arguments are positional, so the order at the call site must match this
   * parameter list.
   */
  private TabPagerBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout toolbarLayout,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TabLayout tabLayout, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView detailText,
      @NonNull TextView dateText, @NonNull TextView levelText, @NonNull TextView remarkText,
      @NonNull ViewPager pager) {
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.detailText = detailText;
    this.dateText = dateText;
    this.levelText = levelText;
    this.remarkText = remarkText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root that bind expects,
    // not the parent. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(CourseResources.LayoutIds.tabPager, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Each step stores its id before looking it up, so breaking out of this block carries the id
    // of the first view that was not found.
    missingId: {
      id = CourseResources.IdRes.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookups run in declaration order. Example: if both frameLayout and pager are missing,
      // only frameLayout is reported, because the block is left at the first failure.
      id = CourseResources.IdRes.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The last required child. Reaching the constructor below means all twelve earlier lookups
      // succeeded.
      id = CourseResources.IdRes.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new TabPagerBinding((ConstraintLayout) rootView, toolbarLayout, contentLayout,
          frameLayout, bottomLayout, tabLayout, nameText, priceText, countText, detailText,
          dateText, levelText, remarkText, pager);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
