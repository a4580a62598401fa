/*
 * Binds the tabbed_pager layout: a LinearLayout root with fourteen required children. Those
 * children include a Material TabLayout, a ViewPager, and eight TextViews. inflate produces the
 * tree from the layout resource, optionally adds it to a parent, and calls bind. bind finds each
 * child by id in a fixed sequence and returns a binding only when all fourteen are present. A
 * missing child ends the sequence with an exception naming its id. Because only bind calls the
 * private constructor, a returned binding has no null fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.R;

/**
 * Exposes the LinearLayout root through getRoot and every child as a public final field.
 */
public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Populated from the view whose id is icon_image, not from an id matching the field name.
   */
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ViewPager viewPager;

  private TabbedPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView logoView,
      @NonNull LinearLayout footerLayout, @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull TextView ratingView,
      @NonNull TextView countView, @NonNull TextView dateView, @NonNull TextView timeView,
      @NonNull TextView durationView, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.logoView = logoView;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.countView = countView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.durationView = durationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned bare, without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the tabbed_pager root. The parent, if
    // present, is used only to derive layout parameters at this step.
    View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each check that finds null breaks out of this block and skips the return. At that point id
    // still names the failed lookup. For example, if rating_text is absent, the ninth check breaks
    // with id equal to R.id.rating_text, so countView through viewPager are never searched.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The found view must be a Material TabLayout, or this cast throws ClassCastException.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup in the sequence. Only after it succeeds is the binding constructed.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class throws ClassCastException here even
      // though every child lookup passed.
      return new TabbedPagerBinding((LinearLayout) rootView, headerLayout, contentLayout, logoView,
          footerLayout, tabLayout, titleView, subtitleView, priceView, ratingView, countView,
          dateView, timeView, durationView, viewPager);
    }
    // Reachable only by a break. The failing id is resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
