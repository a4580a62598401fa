/*
 * Binds the purchase_button_panel layout into one object holding nineteen child views plus the
 * LinearLayout root. Either inflate overload creates the tree and hands it to bind. bind walks the
 * ids in the order the fields are declared and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it casts the root and builds the binding. Because the
 * constructor is private and each field is final, a caller holds either a complete binding or an
 * exception, never a binding with null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavonex.purchase.R;

/**
 * Typed references for the order detail (OrderDetailActivity): the back image, the status block, the
 * single-goods block, the goods list, the price rows and the cancel, delete and pay buttons of the
 * purchase_button_panel layout.
 */
public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text4;

  /**
   * A nested LinearLayout found under the root and distinct from rootView:
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text6;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * Private, so instances exist only through bind, which passes the views in declaration order.
   * The argument order must match that call: many parameters share the TextView type, so a swap
   * would still compile but bind the wrong views.
   */
  private ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2,
      @NonNull TextView text9, @NonNull TextView text1, @NonNull ConstraintLayout constraintLayout,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull RecyclerView recyclerView, @NonNull TextView text5, @NonNull TextView text7,
      @NonNull TextView text4, @NonNull LinearLayout linearLayout, @NonNull TextView text8,
      @NonNull TextView text6, @NonNull MaterialButton button, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.text9 = text9;
    this.text1 = text1;
    this.constraintLayout = constraintLayout;
    this.roundedImageView = roundedImageView;
    this.text2 = text2;
    this.text3 = text3;
    this.recyclerView = recyclerView;
    this.text5 = text5;
    this.text7 = text7;
    this.text4 = text4;
    this.linearLayout = linearLayout;
    this.text8 = text8;
    this.text6 = text6;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: callers get the LinearLayout type without a cast, where ViewBinding only
    // promises a View.
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is done below, so bind always
    // gets the inflated root; with attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.purchase_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on break, id names the view that failed.
      // For example, if image_view and constraint_layout_2 exist but image_view_2 does not, id
      // equals R.id.image_view_2 when the block is left.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // text_9 is checked before text_1, following the field order rather than numeric order, so
      // with both absent the error names text_9.
      id = R.id.text_9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // The three buttons are typed MaterialButton, so a plain Button under button, button_2 or
      // button_3 throws ClassCastException at its assignment rather than the missing-view error.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException even though every child was found.
      return new ButtonPanelBinding((LinearLayout) rootView, imageView, constraintLayout2,
          imageView2, text9, text1, constraintLayout, roundedImageView, text2, text3, recyclerView,
          text5, text7, text4, linearLayout, text8, text6, button, button2, button3);
    }
    // getResourceName turns the stored int into a package:id/entry string for the message. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
