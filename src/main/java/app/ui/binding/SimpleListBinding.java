/*
 * Inflates or wraps the simpleList layout and holds its image, list and header TextView behind a
 * LinearLayout root. bind resolves these three ids in order and builds the holder only when all
 * three resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.account.ResourceIds;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private SimpleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies none of the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutRes.simpleList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.IdRes.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // title is read from IdRes.headerText, the same id RecyclerPanelBinding binds to its footer
      // field.
      id = ResourceIds.IdRes.headerText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException even though the
      // three children were found.
      return new SimpleListBinding((LinearLayout) rootView, icon, list, title);
    }
    // When the list is missing, id has already moved past icon to IdRes.recyclerView, so that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
