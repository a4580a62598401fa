/*
 * Binds the constraint_buttons layout, rooted at a ConstraintLayout, and gives typed access to two
 * MaterialButtons and four TextViews. inflate builds the tree and passes it to bind. bind looks up
 * the six children by id and stops at the first one that is absent; if all are found, it
 * constructs the binding. A missing child ends in a NullPointerException naming its id, so a
 * layout edit that drops or renames any of these ids fails on the first bind.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.R;

public final class ConstraintButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * The parameter order differs from the lookup order in bind. Four parameters are TextViews, so
   * swapping two of them still compiles but binds the wrong views.
   */
  private ConstraintButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOne, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull MaterialButton buttonTwo, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.textFour = textFour;
    this.textOne = textOne;
    this.buttonTwo = buttonTwo;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.constraint_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintButtonsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A break ends this block early, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.button_one;
      MaterialButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      // The textOne field is filled from the button_text_one id; each text field maps to a
      // button_text_ id in the same way.
      id = R.id.button_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.button_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.button_two;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.button_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (buttonOne, textFour, textOne, buttonTwo,
      // textThree, textTwo), not the lookup order above.
      return new ConstraintButtonsBinding((ConstraintLayout) rootView, buttonOne, textFour,
          textOne, buttonTwo, textThree, textTwo);
    }
    // For example, if the first two lookups succeed and the third fails, id still holds
    // button_text_two, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
