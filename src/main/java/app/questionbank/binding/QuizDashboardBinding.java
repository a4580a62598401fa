/*
 * Binds the quiz_dashboard layout, rooted at a ConstraintLayout, and keeps 21 typed references to
 * views under it. These are two FrameLayouts, two nested ConstraintLayouts, two ImageViews, three
 * plain dividers, a RecyclerView, an arc seek bar, a Space and nine TextViews. inflate creates the
 * tree and hands it to bind, which checks all 21 ids in a fixed order. The first id that is absent
 * throws a NullPointerException naming it, and no partial binding is ever returned. bind only
 * finds views: it sets no adapter, listener or value on any of them.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.arcseekbar.ArcSeekBar;
import com.quavonex.edu.questionbank.R;

public final class QuizDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three dividers are typed only as View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageOne;

  /**
   * Filled from the icon id, not from an id matching its field name. Other bindings in this
   * package look up icon too, each within its own tree.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Nested ConstraintLayouts found under the root; they are distinct objects from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The lookup assigns straight to ArcSeekBar, so a view of another class under seek_bar throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ArcSeekBar seekBar;

  /**
   * Typed as Space, so the layout must use that class for the spacer id.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  /**
   * The 22 parameters follow an order unrelated to bind's lookup sequence. Nine are TextViews, so
   * misplaced arguments still compile but bind the wrong views.
   */
  private QuizDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ConstraintLayout layoutA,
      @NonNull ConstraintLayout layoutB, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull RecyclerView recyclerView,
      @NonNull ArcSeekBar seekBar, @NonNull Space spacer, @NonNull TextView textEight,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textSix, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.spacer = spacer;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quiz_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizDashboardBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips construction and leaves id holding the id that was not found.
    missingId: {
      // The lookup order decides which id gets reported. For example, if both dashboard_title and
      // text_three are missing, the message names dashboard_title, since it is checked second.
      id = R.id.dashboard_frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.dashboard_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layout_a;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_b;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // Uses the icon id for the field named imageTwo.
      id = R.id.icon;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ArcSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.dashboard_frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // The eight text_ lookups run last, so a missing one is reported only after every other view
      // has been found.
      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      // Arguments are in constructor order, not lookup order; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new QuizDashboardBinding((ConstraintLayout) rootView, dividerOne, dividerThree,
          dividerTwo, imageOne, imageTwo, layoutA, layoutB, frameOne, frameTwo, recyclerView,
          seekBar, spacer, textEight, textFive, textFour, textOne, textSeven, textSix, textThree,
          textTwo, titleText);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
