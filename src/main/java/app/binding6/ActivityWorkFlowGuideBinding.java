/*
 * Binds the back image and two RecyclerViews of activity_work_flow_guide under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which throws on the first of the three ids
 * it cannot find.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * Typed references for the back image, the five-column step grid and the guide list of the
 * activity_work_flow_guide layout, rooted in a LinearLayout. Both lists take their layout managers
 * from the layout.
 */
public final class ActivityWorkFlowGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found under R.id.rv_guide, while rvWorkFlow comes from R.id.rv_work_flow. Both share the
   * RecyclerView type, so swapping the two ids in the layout would not make bind fail.
   */
  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RecyclerView rvWorkFlow;

  /**
   * Private; bind is the only caller and has checked each argument.
   */
  private ActivityWorkFlowGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGuide, @NonNull RecyclerView rvWorkFlow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGuide = rvGuide;
    this.rvWorkFlow = rvWorkFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFlowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFlowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_flow_guide, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFlowGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run iv_back, rv_guide, rv_work_flow. If rv_guide and rv_work_flow are both
      // missing, only rv_guide is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.rv_work_flow;
      RecyclerView rvWorkFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkFlow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new ActivityWorkFlowGuideBinding((LinearLayout) rootView, ivBack, rvGuide, rvWorkFlow);
    }
    // Names the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
