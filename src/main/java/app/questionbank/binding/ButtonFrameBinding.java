/*
 * Wraps the button_frame layout, whose root is a LinearLayout, and keeps typed references to five
 * views under it so callers need no findViewById calls. Both inflate methods build the view tree
 * and pass it to bind. bind finds each child by id and then builds the binding, and it can also be
 * called directly on a tree that already exists. Every field is final and set once in the private
 * constructor, so a binding always refers to one fixed tree.
 */
package app.questionbank.binding;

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
import com.quavonex.edu.questionbank.R;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ButtonFrameBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only uses parent to build layout params for the root.
    // Attaching happens below through addView, so attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.button_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips the constructor call and leaves id holding the id that was not
    // found.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ButtonFrameBinding((LinearLayout) rootView, button, frameOne, frameTwo, icon,
          label);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
