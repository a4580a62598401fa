/*
 * Binds work_flow_item, a LinearLayout row with an icon ImageView and a name TextView. inflate
 * creates the row and passes its root to bind. bind resolves item_work_flow_icon, then
 * item_work_flow_name, and throws naming the first absent one. A binding is returned only when
 * both views exist.
 */
package app.binding6;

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

import com.quavonex.main.R;

public final class WorkFlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView itemWorkFlowIcon;

  @NonNull
  public final TextView itemWorkFlowName;

  private WorkFlowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemWorkFlowIcon, @NonNull TextView itemWorkFlowName) {
    this.root = rootView;
    this.itemWorkFlowIcon = itemWorkFlowIcon;
    this.itemWorkFlowName = itemWorkFlowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the three-argument form is needed to give the row layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_flow_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFlowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_work_flow_icon;
      // The search covers views below rootView only; if rootView is not a ViewGroup, this returns
      // null and the icon id is reported as missing.
      ImageView itemWorkFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkFlowIcon == null) {
        break missingId;
      }

      id = R.id.item_work_flow_name;
      TextView itemWorkFlowName = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkFlowName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; once both views are found, the row's three
      // references stay fixed for the binding's life.
      return new WorkFlowItemBinding((LinearLayout) rootView, itemWorkFlowIcon, itemWorkFlowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus the resource name identifies the missing view, for example
    // item_work_flow_name when only the icon was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
