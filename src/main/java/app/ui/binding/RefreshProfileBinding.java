/*
 * Inflates or wraps the refreshProfile layout and binds eight required descendants under a
 * LinearLayout root, including a RecyclerView and a SmartRefreshLayout. The inflate overloads
 * delegate to bind, which looks each id up in a fixed order. It builds the holder only when all
 * eight are present, so dropping or renaming any of them in the layout surfaces as a
 * NullPointerException on bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.account.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RefreshProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleImageView avatar;

  /**
   * image holds the view with IdRes.icon, while the icon field above holds IdRes.coverImage; match
   * fields to the layout by these ids.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as SmartRefreshLayout, so the view under IdRes.refreshLayout must be that class or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private RefreshProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull CircleImageView avatar, @NonNull ImageView image,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.avatar = avatar;
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent supplying layout params; attaching happens below only
    // when requested, and then the parent must not be null.
    View root = inflater.inflate(ResourceIds.LayoutRes.refreshProfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.IdRes.topContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.coverImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // titleText and subtitleText come from IdRes.captionText and IdRes.detailText, not from the
      // titleText and subtitleText ids that RecyclerPanelBinding uses.
      id = ResourceIds.IdRes.captionText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.detailText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast demands a LinearLayout.
      return new RefreshProfileBinding((LinearLayout) rootView, container, icon, avatar, image, list,
          refreshLayout, titleText, subtitleText);
    }
    // If, say, only the refresh layout is absent, id is IdRes.refreshLayout here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
