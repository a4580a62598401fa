/*
 * Gives typed access to the tab_pager layout, a ConstraintLayout root with fifteen required
 * children: two FrameLayouts, three LinearLayouts, a TabLayout, eight TextViews and a ViewPager.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and pass
 * the root to bind. bind resolves every child by id in a fixed order and leaves the labelled block
 * at the first one that is absent. It turns that id into a resource name for the
 * NullPointerException. Only when all fifteen are found does it cast the root and call the private
 * constructor.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.CourseResources;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LinearLayout linearThree;

  /**
   * TabLayout comes from Material Components and ViewPager from the AndroidX viewpager package.
   * The binding only holds them and does not connect the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final ViewPager pager;

  /**
   * Takes the root plus the fifteen children in the same order bind finds them. The argument list
   * and the new call in bind must stay aligned, since several parameters share a type and a swap
   * would still compile.
   */
  private TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull FrameLayout frameTwo, @NonNull LinearLayout linearThree,
      @NonNull TabLayout tabLayout, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull ViewPager pager) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced to false so that the root, not the parent, is what bind
    // receives. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(CourseResources.LayoutIds.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Container lookups come first, then the TabLayout, the eight TextViews and the pager. With
      // frame_one and view_pager both absent, the exception names frame_one.
      id = CourseResources.IdRes.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      // linear_one is the same id constant FrameDetailsBinding binds to its detailsLayout.
      id = CourseResources.IdRes.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.linear_three;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = CourseResources.IdRes.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unlike FrameDetailsBinding, each textN field here takes the text_N id of the same number,
      // text_one through text_eight.
      id = CourseResources.IdRes.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = CourseResources.IdRes.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fifteen lookups, so a root of another
      // class fails with a ClassCastException instead of the missing-view message.
      return new TabPagerBinding2((ConstraintLayout) rootView, frameOne, linearOne, linearTwo,
          frameTwo, linearThree, tabLayout, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
