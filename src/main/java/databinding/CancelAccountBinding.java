/*
 * Turns the cancel-account layout into a binding object. inflate builds the layout and hands it to
 * bind, which resolves all ten ids in order and throws naming the first missing one, so a returned
 * binding holds every view. The class only holds references; it does not show or hide either step
 * container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavonex.account.R;

/**
 * Views of cancel_account: close, back and cancel; the first step (the notice, next) and the second (the account name, previous, confirm).
 */
public final class CancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Both step containers are LinearLayouts, and bind finds them and their children separately from
   * the root, not through each other.
   */
  @NonNull
  public final LinearLayout firstStep;

  /**
   * Despite its name, this field holds the TextView looked up with tv_hint.
   */
  @NonNull
  public final TextView avatar;

  /**
   * showSecondButton is looked up with tv_next and showFirstButton with tv_previous; both are
   * TextViews.
   */
  @NonNull
  public final TextView showSecondButton;

  @NonNull
  public final LinearLayout secondStep;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView showFirstButton;

  @NonNull
  public final TextView confirmButton;

  private CancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull ImageView backButton,
      @NonNull TextView cancelButton,
      @NonNull LinearLayout firstStep,
      @NonNull TextView avatar,
      @NonNull TextView showSecondButton,
      @NonNull LinearLayout secondStep,
      @NonNull TextView accountName,
      @NonNull TextView showFirstButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.firstStep = firstStep;
    this.avatar = avatar;
    this.showSecondButton = showSecondButton;
    this.secondStep = secondStep;
    this.accountName = accountName;
    this.showFirstButton = showFirstButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root. addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order, so a layout missing both tv_next and tv_confirm fails on
    // tv_next, and the exception text carries that view's resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.first_step;
      LinearLayout firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView showSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (showSecondButton == null) {
        break missingId;
      }

      id = R.id.second_step;
      LinearLayout secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView showFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (showFirstButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root is cast to LinearLayout and throws
      // ClassCastException if it is anything else.
      return new CancelAccountBinding((LinearLayout) rootView, closeButton, backButton, cancelButton, firstStep, avatar, showSecondButton, secondStep, accountName, showFirstButton, confirmButton);
    }
    // id still holds the failed lookup, so the reported name belongs to that view, not to the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
