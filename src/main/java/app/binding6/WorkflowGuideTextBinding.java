/*
 * Binds a workflow_guide_text layout with a LinearLayout root to two text views, one for content
 * and one for a title. Both inflate methods create the tree and pass the root to bind. bind finds
 * content first, then title. It returns a binding holding both, or throws with the resource name
 * of whichever lookup failed first.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class WorkflowGuideTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWorkflowGuideContent;

  @NonNull
  public final TextView itemWorkflowGuideTitle;

  private WorkflowGuideTextBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView itemWorkflowGuideContent,
      @NonNull final TextView itemWorkflowGuideTitle) {
    this.rootView = rootView;
    this.itemWorkflowGuideContent = itemWorkflowGuideContent;
    this.itemWorkflowGuideTitle = itemWorkflowGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowGuideTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowGuideTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False makes inflate return the LinearLayout root rather than the parent, which bind then
    // casts. A requested attach goes through addView and so needs a non-null parent.
    final View root = inflater.inflate(R.layout.workflow_guide_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowGuideTextBinding bind(@NonNull final View rootView) {
    // Holds the last id tried. If content is missing, the title lookup never runs, and the message
    // names the content id.
    int id;
    missingId: {
      id = R.id.item_workflow_guide_content;
      final TextView itemWorkflowGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowGuideContent == null) {
        break missingId;
      }

      id = R.id.item_workflow_guide_title;
      final TextView itemWorkflowGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkflowGuideTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new WorkflowGuideTextBinding((LinearLayout) rootView, itemWorkflowGuideContent,
          itemWorkflowGuideTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
