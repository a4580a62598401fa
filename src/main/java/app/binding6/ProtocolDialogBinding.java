/*
 * Exposes the protocol_dialog layout's agree and disagree buttons, title and content text views,
 * plus its root FrameLayout, as final typed fields. inflate builds the tree and delegates to bind.
 * bind resolves four child ids in sequence and throws on the first absent one, so any returned
 * binding has all of them present. container is not looked up, so container and getRoot() return
 * one object.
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

public final class ProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ProtocolDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull FrameLayout container, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.protocol_dialog, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_agree, btn_disagree, tv_content, tv_title; when several are absent, the
    // first in that order is the one named in the exception.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The root view itself serves as the container
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root argument and container come from the same rootView, so the two fields always
      // hold the same FrameLayout.
      return new ProtocolDialogBinding((FrameLayout) rootView, btnAgree, btnDisagree, container,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
