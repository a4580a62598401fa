/*
 * Wraps the agree_protocol layout so callers reach its button, two text views and root frame
 * through typed fields instead of repeated lookups. Callers either inflate the layout here or hand
 * an already inflated root to bind, and both paths end in bind. bind looks up every child by id
 * and stops at the first one it cannot find. The container field and root refer to the same
 * FrameLayout, so either can be used to add or remove child views.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class AgreeProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnAgreeProtocol;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRegisterProtocol;

  private AgreeProtocolBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgreeProtocol,
      @NonNull FrameLayout container, @NonNull TextView tvTitle,
      @NonNull TextView tvUserRegisterProtocol) {
    this.root = rootView;
    this.btnAgreeProtocol = btnAgreeProtocol;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvUserRegisterProtocol = tvUserRegisterProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params during
    // inflation while this method controls attachment; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.btn_agree_protocol;
      Button btnAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeProtocol == null) {
        break missingId;
      }

      // The root view itself serves as the container
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_register_protocol;
      TextView tvUserRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegisterProtocol == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new AgreeProtocolBinding((FrameLayout) rootView, btnAgreeProtocol, container, tvTitle,
          tvUserRegisterProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_user_register_protocol is absent, the message ends with that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
