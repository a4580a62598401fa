package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.account.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the eight views of the refreshProfile layout. The layout root must be a LinearLayout.
 */
public final class RefreshProfileBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final FrameLayout container;

  @j0_2
  public final ImageView icon;

  @j0_2
  public final CircleImageView avatar;

  @j0_2
  public final ImageView image;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final SmartRefreshLayout refreshLayout;

  @j0_2
  public final TextView titleText;

  @j0_2
  public final TextView subtitleText;

  private RefreshProfileBinding(@j0_2 LinearLayout rootView, @j0_2 FrameLayout container,
      @j0_2 ImageView icon, @j0_2 CircleImageView avatar, @j0_2 ImageView image,
      @j0_2 RecyclerView list, @j0_2 SmartRefreshLayout refreshLayout,
      @j0_2 TextView titleText, @j0_2 TextView subtitleText) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static RefreshProfileBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RefreshProfileBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs. The parent only supplies
    // layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.refreshProfile, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RefreshProfileBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each step sets id before its lookup. After a break, id names the first missing view in this
    // order.
    missingId: {
      id = ResourceIds.IdRes.topContainer;
      FrameLayout container = d_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Field and ID names differ here: the icon field comes from coverImage, and the image field
      // from the icon ID.
      id = ResourceIds.IdRes.coverImage;
      ImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.avatar;
      CircleImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.recyclerView;
      RecyclerView list = d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // titleText is read from captionText and subtitleText from detailText.
      id = ResourceIds.IdRes.captionText;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.detailText;
      TextView subtitleText = d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found. A wrong root type therefore surfaces
      // as ClassCastException, not as a missing view.
      return new RefreshProfileBinding((LinearLayout) rootView, container, icon, avatar, image, list,
          refreshLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
