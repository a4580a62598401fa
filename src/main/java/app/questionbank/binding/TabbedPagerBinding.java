package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.edu.questionbank.R;

/**
 * Holds the views of R.layout.f_tabbed_pager. bind guarantees every field is non-null.
 */
public final class TabbedPagerBinding implements c_2 {
  @j0_2
  private final CoordinatorLayout rootView;

  @j0_2
  public final LinearLayout leftPanel;

  @j0_2
  public final LinearLayout rightPanel;

  @j0_2
  public final TabLayout tabLayout;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final TextView captionView;

  @j0_2
  public final ViewPager2 viewPager;

  private TabbedPagerBinding(@j0_2 CoordinatorLayout rootView, @j0_2 LinearLayout leftPanel,
      @j0_2 LinearLayout rightPanel, @j0_2 TabLayout tabLayout, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 TextView captionView,
      @j0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.viewPager = viewPager;
  }

  @Override
  @j0_2
  public CoordinatorLayout a() {
    return rootView;
  }

  @j0_2
  public static TabbedPagerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TabbedPagerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root, not parent, reaches bind. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.f_tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TabbedPagerBinding bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup, in this order, ends the block with id set to that view.
    missingId: {
      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) d_2.a(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      // Field names do not follow the ids. rightPanel comes from pagerRightPanel, titleView from
      // labelOne and subtitleView from labelSeven, so renaming an id in the layout must be matched
      // here.
      id = R.id.pagerRightPanel;
      LinearLayout rightPanel = (LinearLayout) d_2.a(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = (TextView) d_2.a(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new TabbedPagerBinding((CoordinatorLayout) rootView, leftPanel, rightPanel, tabLayout,
          titleView, subtitleView, captionView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
