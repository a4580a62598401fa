package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Binds nine views of the frame_details layout to its FrameLayout root. Every one of them is
 * required.
 */
public final class FrameDetailsBinding implements c_2 {
  @j0_2
  private final FrameLayout rootView;

  @j0_2
  public final LinearLayout detailsLayout;

  @j0_2
  public final ImageView iconOne;

  @j0_2
  public final ImageView iconTwo;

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

  private FrameDetailsBinding(@j0_2 FrameLayout rootView,
      @j0_2 LinearLayout detailsLayout, @j0_2 ImageView iconOne,
      @j0_2 ImageView iconTwo, @j0_2 TextView textOne, @j0_2 TextView textTwo,
      @j0_2 TextView textThree, @j0_2 TextView textFour, @j0_2 TextView textFive,
      @j0_2 TextView textSix) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @j0_2
  public FrameLayout a() {
    return rootView;
  }

  @j0_2
  public static FrameDetailsBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static FrameDetailsBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the returned view is the
    // FrameLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(CourseResources.LayoutIds.frame_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FrameDetailsBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Field names do not follow the ids. detailsLayout comes from linear_one, and textOne to
      // textSix come from text_one, text_three, text_four, text_nine, text_seven and text_eight,
      // in that order. Keep this pairing when renaming either side.
      id = CourseResources.IdRes.linear_one;
      LinearLayout detailsLayout = d_2.a(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = CourseResources.IdRes.icon_one;
      ImageView iconOne = d_2.a(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.icon_two;
      ImageView iconTwo = d_2.a(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_one;
      TextView textOne = d_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_three;
      TextView textTwo = d_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_four;
      TextView textThree = d_2.a(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_nine;
      TextView textFour = d_2.a(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_seven;
      TextView textFive = d_2.a(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = CourseResources.IdRes.text_eight;
      TextView textSix = d_2.a(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // This line runs only after all nine lookups succeed. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FrameDetailsBinding((FrameLayout) rootView, detailsLayout, iconOne, iconTwo,
          textOne, textTwo, textThree, textFour, textFive, textSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
