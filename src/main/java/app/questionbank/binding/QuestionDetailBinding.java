/*
 * Turns the f_question_detail layout into a holder of nineteen typed child views under a
 * NestedScrollView root: a ConstraintLayout container, two LinearLayout panels, a MaterialButton,
 * two images, title and subtitle text, two FrameLayouts, a SeekBar, a RecyclerView and seven
 * labels. inflate creates the tree and passes its root to bind, which looks up every child by id
 * in the order the constructor takes them and builds the binding only when none is missing. A
 * missing id ends in a NullPointerException that names it, and a view of the wrong class in a
 * ClassCastException.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.R;

public final class QuestionDetailBinding implements ViewBinding {
  /**
   * The root is the scroll view itself; getRoot returns it typed as NestedScrollView, while the
   * inner views are reached through the public fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * constraintContainer is a separate child found by id, not the root, so code that needs the
   * scrolling container must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * Private: instances come only from bind, which passes all nineteen views non-null.
   */
  private QuestionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull MaterialButton submitButton,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull SeekBar progressSeekBar,
      @NonNull RecyclerView listRecycler, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull TextView labelSix, @NonNull TextView labelSeven) {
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
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the scroll view root; attachToRoot is
    // false so root stays the inflated NestedScrollView rather than the parent.
    View root = inflater.inflate(R.layout.f_question_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Nineteen lookups run top to bottom and the first null leaves the block; e.g. if both
    // imageRight and labelFive are absent, the exception names imageRight and labelFive is never
    // searched.
    missingId: {
      id = R.id.constraintContainer;
      // findChildViewById searches the descendants of rootView, so views nested inside
      // constraintContainer or the panels are found without walking through those containers
      // first.
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The title and subtitle fields use the ids detailTitle and detailSubtitle; every other id
      // here matches its field name.
      id = R.id.detailTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.frameTop;
      FrameLayout frameTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      FrameLayout frameBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      // The SeekBar and RecyclerView come back unconfigured; setting a listener, adapter or layout
      // manager is left to the code that holds the binding.
      SeekBar progressSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // labelOne through labelSeven follow the same pattern; adding a label means a new field,
      // constructor parameter, lookup and argument in matching positions.
      id = R.id.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two same-typed arguments swapped here
      // would still compile and bind the wrong views.
      return new QuestionDetailBinding((NestedScrollView) rootView, constraintContainer, leftPanel,
          rightPanel, submitButton, imageLeft, imageRight, titleView, subtitleView, frameTop,
          frameBottom, progressSeekBar, listRecycler, labelOne, labelTwo, labelThree, labelFour,
          labelFive, labelSix, labelSeven);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
