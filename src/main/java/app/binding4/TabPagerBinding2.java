package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Binds fifteen child views of the tab_pager layout to its ConstraintLayout root. All fifteen are
 * required, and the constructor only runs from bind after each lookup returns non-null.
 */
public final class TabPagerBinding2 implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final FrameLayout frameOne;

  @j0_2
  public final LinearLayout linearOne;

  @j0_2
  public final LinearLayout linearTwo;

  @j0_2
  public final FrameLayout frameTwo;

  @j0_2
  public final LinearLayout linearThree;

  @j0_2
  public final TabLayout tabLayout;

  @j0_2
  public final TextView textOne;

  @j0_2
  public final TextView textTwo;

  @j0_2
  public final TextView textThree;

  @j0_2
  public final TextView textFour;

  @j0_2
  public final TextView textFive;

  @j0_2
  public final TextView textSix;

  @j0_2
  public final TextView textSeven;

  @j0_2
  public final TextView textEight;

  @j0_2
  public final ViewPager pager;

  private TabPagerBinding2(@j0_2 ConstraintLayout rootView, @j0_2 FrameLayout frameOne,
      @j0_2 LinearLayout linearOne, @j0_2 LinearLayout linearTwo,
      @j0_2 FrameLayout frameTwo, @j0_2 LinearLayout linearThree,
      @j0_2 TabLayout tabLayout, @j0_2 TextView textOne, @j0_2 TextView textTwo,
      @j0_2 TextView textThree, @j0_2 TextView textFour, @j0_2 TextView textFive,
      @j0_2 TextView textSix, @j0_2 TextView textSeven, @j0_2 TextView textEight,
      @j0_2 ViewPager pager) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.frameTwo = frameTwo;
    this.linearThree = linearThree;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.pager = pager;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static TabPagerBinding2 inflate(@j0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TabPagerBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // so bind always receives the ConstraintLayout. The view is attached by hand below.
    View root = inflater.inflate(CourseResources.LayoutIds.tab_pager, parent, false);
    // parent must be non-null when this flag is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TabPagerBinding2 bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order. If several views are absent, the message names only the
    // earliest one, so reordering changes which id is reported.
    missingId: {
      id = CourseResources.IdRes.frame_one;
      FrameLayout frameOne = d_2.a(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.linear_one;
      LinearLayout linearOne = d_2.a(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.linear_two;
      LinearLayout linearTwo = d_2.a(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.frame_two;
      FrameLayout frameTwo = d_2.a(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.linear_three;
      LinearLayout linearThree = d_2.a(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = CourseResources.IdRes.tab_layout;
      TabLayout tabLayout = d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_one;
      TextView textOne = d_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_two;
      TextView textTwo = d_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_three;
      TextView textThree = d_2.a(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_four;
      TextView textFour = d_2.a(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_five;
      TextView textFive = d_2.a(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_six;
      TextView textSix = d_2.a(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_seven;
      TextView textSeven = d_2.a(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_eight;
      TextView textEight = d_2.a(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = CourseResources.IdRes.view_pager;
      ViewPager pager = d_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This line runs only when all fifteen views exist. The cast then throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new TabPagerBinding2((ConstraintLayout) rootView, frameOne, linearOne, linearTwo,
          frameTwo, linearThree, tabLayout, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, pager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
