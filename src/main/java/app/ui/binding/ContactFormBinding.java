package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.account.ResourceIds;

/**
 * Holds the views of the contactForm layout. All fields are final and are set only through bind.
 */
public final class ContactFormBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final MaterialButton submitButton;

  @j0_2
  public final EditText emailInput;

  @j0_2
  public final EditText passwordInput;

  @j0_2
  public final ImageView avatar;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final TextView label;

  private ContactFormBinding(@j0_2 LinearLayout rootView, @j0_2 MaterialButton submitButton,
      @j0_2 EditText emailInput, @j0_2 EditText passwordInput, @j0_2 ImageView avatar,
      @j0_2 RecyclerView list, @j0_2 TextView label) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.avatar = avatar;
    this.list = list;
    this.label = label;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ContactFormBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ContactFormBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives it. The parent
    // only supplies layout params here.
    View root = inflater.inflate(ResourceIds.LayoutRes.contactForm, parent, false);
    // With a null parent, a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ContactFormBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order. When several views are absent, only the first one checked is
    // named.
    missingId: {
      id = ResourceIds.IdRes.submitButton;
      MaterialButton submitButton = d_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // emailInput is read from contentEdit and passwordInput from inputEdit. Swapping these IDs
      // changes which field each view lands in.
      id = ResourceIds.IdRes.contentEdit;
      EditText emailInput = d_2.a(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.inputEdit;
      EditText passwordInput = d_2.a(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.recyclerView;
      RecyclerView list = d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.headerText;
      TextView label = d_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after every
      // view was found.
      return new ContactFormBinding((LinearLayout) rootView, submitButton, emailInput,
          passwordInput, avatar, list, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
