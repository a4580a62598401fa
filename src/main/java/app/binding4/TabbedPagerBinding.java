package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.R;

/**
 * Binds R.layout.tabbed_pager. Every field is non-null once built, because bind() throws instead
 * of passing on a missing child.
 */
public final class TabbedPagerBinding implements c_2 {
  @j0_2
  private final LinearLayout root;

  @j0_2
  public final LinearLayout headerLayout;

  @j0_2
  public final LinearLayout contentLayout;

  @j0_2
  public final ImageView logoView;

  @j0_2
  public final LinearLayout footerLayout;

  @j0_2
  public final TabLayout tabLayout;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final TextView priceView;

  @j0_2
  public final TextView ratingView;

  @j0_2
  public final TextView countView;

  @j0_2
  public final TextView dateView;

  @j0_2
  public final TextView timeView;

  @j0_2
  public final TextView durationView;

  @j0_2
  public final ViewPager viewPager;

  private TabbedPagerBinding(@j0_2 LinearLayout rootView, @j0_2 LinearLayout headerLayout,
      @j0_2 LinearLayout contentLayout, @j0_2 ImageView logoView,
      @j0_2 LinearLayout footerLayout, @j0_2 TabLayout tabLayout, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 TextView priceView, @j0_2 TextView ratingView,
      @j0_2 TextView countView, @j0_2 TextView dateView, @j0_2 TextView timeView,
      @j0_2 TextView durationView, @j0_2 ViewPager viewPager) {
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

  /**
   * Returns the same view that bind() received.
   */
  @Override
  @j0_2
  public LinearLayout a() {
    return root;
  }

  @j0_2
  public static TabbedPagerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TabbedPagerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachment it would return parent, and bind()
    // would then cast the wrong view. Here parent only supplies layout params. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TabbedPagerBinding bind(@j0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the identifier of the lookup that came back null, and later
    // children are not looked up.
    missingId: {
      id = R.id.header_layout;
      // A child found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view message.
      LinearLayout headerLayout = (LinearLayout) d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The logo field is bound to icon_image.
      id = R.id.icon_image;
      ImageView logoView = (ImageView) d_2.a(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) d_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceView = (TextView) d_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingView = (TextView) d_2.a(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countView = (TextView) d_2.a(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateView = (TextView) d_2.a(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeView = (TextView) d_2.a(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationView = (TextView) d_2.a(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TabbedPagerBinding((LinearLayout) rootView, headerLayout, contentLayout, logoView,
          footerLayout, tabLayout, titleView, subtitleView, priceView, ratingView, countView,
          dateView, timeView, durationView, viewPager);
    }
    // Only reached through a break. Reports the full resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
