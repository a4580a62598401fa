/*
 * Binds the purchase_guideline_avatar layout to fourteen typed child views, held together with its
 * LinearLayout root. The inflate overloads create the tree and call bind. bind looks up each id
 * beneath the root in field order and throws a NullPointerException naming the first absent id.
 * Otherwise it casts the root and builds the binding. Fields are final and set once in the private
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavonex.purchase.R;

/**
 * Typed references for the chapter section checkout (CourseSectionSettlementActivity): the back
 * image, the cover, the text rows, the reduction row, the points switch and the pay button of the
 * purchase_guideline_avatar layout.
 */
public final class GuidelineAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final MaterialButton button;

  /**
   * Seven of the fourteen view parameters are TextView, so swapping two of them still compiles;
   * the call in bind must keep the same order as this parameter list.
   */
  private GuidelineAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView text10,
      @NonNull TextView text11, @NonNull FrameLayout frameLayout,
      @NonNull SwitchButton switchButton, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.frameLayout = frameLayout;
    this.switchButton = switchButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout; the binding never replaces
    // it.
    return rootView;
  }

  @NonNull
  public static GuidelineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, so the root gets no layout params from a
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.purchase_guideline_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Only the ids looked up here are required, so other views in the layout never cause bind to
      // fail.
      id = R.id.text_8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The found view must be a SwitchButton or a subclass of it; a framework Switch with this id
      // throws ClassCastException at this assignment.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all the lookups, so a missing child is reported
      // before a wrong root type would be.
      return new GuidelineAvatarBinding((LinearLayout) rootView, imageView2, roundedImageView,
          text1, text2, text3, text4, text5, text8, text9, text10, text11, frameLayout,
          switchButton, button);
    }
    // getResourceName yields the package:id/entry form of the id stored at the failed step. For
    // example, a layout with every view but switch_button reports switch_button, because the
    // button lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
