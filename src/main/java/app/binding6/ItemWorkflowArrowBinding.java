/*
 * Binds an item_workflow_arrow layout, rooted at a ConstraintLayout, to two arrow images, a guide
 * icon and a guide name text. Both inflate methods create the views and hand the root to bind.
 * bind resolves all four children in a fixed order. It either returns a binding holding them or
 * throws, naming the first id it could not find. The fields are final, so one binding stays tied
 * to one view tree.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class ItemWorkflowArrowBinding implements ViewBinding {
  /**
   * Only getRoot exposes this root. The four public fields hold views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemWorkflowArrow;

  @NonNull
  public final ImageView itemWorkflowDownArrow;

  @NonNull
  public final ImageView itemWorkflowGuideIcon;

  @NonNull
  public final TextView itemWorkflowGuideName;

  private ItemWorkflowArrowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView itemWorkflowArrow, @NonNull final ImageView itemWorkflowDownArrow,
      @NonNull final ImageView itemWorkflowGuideIcon,
      @NonNull final TextView itemWorkflowGuideName) {
    this.rootView = rootView;
    this.itemWorkflowArrow = itemWorkflowArrow;
    this.itemWorkflowDownArrow = itemWorkflowDownArrow;
    this.itemWorkflowGuideIcon = itemWorkflowGuideIcon;
    this.itemWorkflowGuideName = itemWorkflowGuideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkflowArrowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkflowArrowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False makes inflate return the inflated ConstraintLayout itself, not the parent, so bind
    // receives the layout root. When attachToParent is true, the view is added through addView
    // instead, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_workflow_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkflowArrowBinding bind(@NonNull final View rootView) {
    // Updated before every lookup. Example: if item_workflow_guide_icon is absent, id still holds
    // it at the break, so the thrown message carries that resource name.
    int id;
    missingId: {
      id = R.id.item_workflow_arrow;
      final ImageView itemWorkflowArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowArrow == null) {
        break missingId;
      }

      id = R.id.item_workflow_down_arrow;
      final ImageView itemWorkflowDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowDownArrow == null) {
        break missingId;
      }

      id = R.id.item_workflow_guide_icon;
      final ImageView itemWorkflowGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowGuideIcon == null) {
        break missingId;
      }

      id = R.id.item_workflow_guide_name;
      final TextView itemWorkflowGuideName = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowGuideName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the root to be a
      // ConstraintLayout; any other root type fails with ClassCastException even though every
      // child was found.
      return new ItemWorkflowArrowBinding((ConstraintLayout) rootView, itemWorkflowArrow,
          itemWorkflowDownArrow, itemWorkflowGuideIcon, itemWorkflowGuideName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
