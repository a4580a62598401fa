package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.R;

/**
 * Holds the views of R.layout.f_question_detail. Instances come only from bind, which rejects a
 * layout lacking any of these views, so every public field is non-null.
 */
public final class QuestionDetailBinding implements c_2 {
  @j0_2
  private final NestedScrollView rootView;

  @j0_2
  public final ConstraintLayout constraintContainer;

  @j0_2
  public final LinearLayout leftPanel;

  @j0_2
  public final LinearLayout rightPanel;

  @j0_2
  public final MaterialButton submitButton;

  @j0_2
  public final ImageView imageLeft;

  @j0_2
  public final ImageView imageRight;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final FrameLayout frameTop;

  @j0_2
  public final FrameLayout frameBottom;

  @j0_2
  public final SeekBar progressSeekBar;

  @j0_2
  public final RecyclerView listRecycler;

  @j0_2
  public final TextView labelOne;

  @j0_2
  public final TextView labelTwo;

  @j0_2
  public final TextView labelThree;

  @j0_2
  public final TextView labelFour;

  @j0_2
  public final TextView labelFive;

  @j0_2
  public final TextView labelSix;

  @j0_2
  public final TextView labelSeven;

  /**
   * Private so that no instance can exist with an unchecked field; bind is the only caller.
   */
  private QuestionDetailBinding(@j0_2 NestedScrollView rootView,
      @j0_2 ConstraintLayout constraintContainer, @j0_2 LinearLayout leftPanel,
      @j0_2 LinearLayout rightPanel, @j0_2 MaterialButton submitButton,
      @j0_2 ImageView imageLeft, @j0_2 ImageView imageRight, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 FrameLayout frameTop,
      @j0_2 FrameLayout frameBottom, @j0_2 SeekBar progressSeekBar,
      @j0_2 RecyclerView listRecycler, @j0_2 TextView labelOne, @j0_2 TextView labelTwo,
      @j0_2 TextView labelThree, @j0_2 TextView labelFour, @j0_2 TextView labelFive,
      @j0_2 TextView labelSix, @j0_2 TextView labelSeven) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.submitButton = submitButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.progressSeekBar = progressSeekBar;
    this.listRecycler = listRecycler;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  @Override
  @j0_2
  public NestedScrollView a() {
    return rootView;
  }

  @j0_2
  public static QuestionDetailBinding inflate(@j0_2 LayoutInflater inflater) {
    // Builds a detached hierarchy; the caller must add a() to a container itself.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static QuestionDetailBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent, and
    // parent only supplies layout params. Attaching is done by hand afterwards, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.f_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static QuestionDetailBinding bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. break skips the constructor, so id
    // still holds that view's id. If both imageLeft and labelOne are absent, the exception names
    // imageLeft.
    missingId: {
      id = R.id.constraintContainer;
      // A view of another type under this id throws ClassCastException here rather than being
      // reported as missing.
      ConstraintLayout constraintContainer = (ConstraintLayout) d_2.a(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) d_2.a(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = (LinearLayout) d_2.a(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) d_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = (ImageView) d_2.a(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = (ImageView) d_2.a(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.frameTop;
      FrameLayout frameTop = (FrameLayout) d_2.a(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      FrameLayout frameBottom = (FrameLayout) d_2.a(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = (SeekBar) d_2.a(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = (RecyclerView) d_2.a(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = (TextView) d_2.a(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = (TextView) d_2.a(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = (TextView) d_2.a(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = (TextView) d_2.a(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = (TextView) d_2.a(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = (TextView) d_2.a(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView labelSeven = (TextView) d_2.a(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView, or this cast throws after every child was
      // found.
      return new QuestionDetailBinding((NestedScrollView) rootView, constraintContainer, leftPanel,
          rightPanel, submitButton, imageLeft, imageRight, titleView, subtitleView, frameTop,
          frameBottom, progressSeekBar, listRecycler, labelOne, labelTwo, labelThree, labelFour,
          labelFive, labelSix, labelSeven);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
