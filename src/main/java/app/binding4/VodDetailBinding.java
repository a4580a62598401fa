/*
 * Binds the vod_detail layout's twelve required views under a ConstraintLayout root: the content
 * and player containers, the tab strip and pager, and the bottom bar with its seven text buttons.
 * inflate builds the tree and delegates to bind, which resolves each id in declaration order and
 * builds the binding only when none is missing. A missing view ends in a NullPointerException
 * naming its resource; none of the views is optional.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.course.R;

/**
 * View binding for the VOD course detail screen: the player area, tabs with their pager and the
 * bottom bar of course actions.
 */
public final class VodDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the androidx ViewPager, not ViewPager2, so a layout that puts a ViewPager2 under this
   * id breaks bind with a ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView consultButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView cartButton;

  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView buyNowButton;

  @NonNull
  public final TextView groupBuyButton;

  /**
   * Reachable only from bind, which has checked every argument against null before calling.
   */
  private VodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout playerContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull LinearLayout bottomBar,
      @NonNull TextView consultButton, @NonNull TextView collectButton,
      @NonNull TextView cartButton, @NonNull TextView addCartButton, @NonNull TextView buyButton,
      @NonNull TextView buyNowButton, @NonNull TextView groupBuyButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playerContainer = playerContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.bottomBar = bottomBar;
    this.consultButton = consultButton;
    this.collectButton = collectButton;
    this.cartButton = cartButton;
    this.addCartButton = addCartButton;
    this.buyButton = buyButton;
    this.buyNowButton = buyNowButton;
    this.groupBuyButton = groupBuyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. parent, if non-null, still supplies layout
    // params for root.
    View root = inflater.inflate(R.layout.vod_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first required view that is missing.
   */
  @NonNull
  public static VodDetailBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the labeled block is exited early.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so on a break id matches the view just searched.
      // If playerContainer is missing, id is R.id.playerContainer and tabLayout onward are
      // skipped.
      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.consultButton;
      TextView consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
        break missingId;
      }

      id = R.id.collectButton;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.cartButton;
      TextView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.addCartButton;
      TextView addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.groupBuyButton;
      TextView groupBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new VodDetailBinding((ConstraintLayout) rootView, contentLayout, playerContainer,
          tabLayout, viewPager, bottomBar, consultButton, collectButton, cartButton, addCartButton,
          buyButton, buyNowButton, groupBuyButton);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the method without returning, so callers never hold a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
