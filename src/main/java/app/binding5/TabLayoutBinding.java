package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.forum.R.LayoutIds;
import com.quavonex.forum.R.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of LayoutIds.tab_layout, all of them required. An instance exists only if bind
 * found every one.
 */
public final class TabLayoutBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ConstraintLayout constraintLayout;

  @j0_2
  public final RoundedImageView avatarImage;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final MagicIndicator magicIndicator;

  @j0_2
  public final View separatorView;

  @j0_2
  public final TextView titleText;

  private TabLayoutBinding(@j0_2 LinearLayout rootView, @j0_2 ConstraintLayout constraintLayout,
      @j0_2 RoundedImageView avatarImage, @j0_2 RecyclerView recyclerView,
      @j0_2 MagicIndicator magicIndicator, @j0_2 View separatorView,
      @j0_2 TextView titleText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.magicIndicator = magicIndicator;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static TabLayoutBinding inflate(@j0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TabLayoutBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding keeps the returned view as the layout root, because
    // inflating with true would return the parent instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TabLayoutBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing, only the first is named in the
    // exception.
    missingId: {
      id = ViewIds.constraint_layout;
      ConstraintLayout constraintLayout = d_2.a(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.avatar_image;
      RoundedImageView avatarImage = d_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.magic_indicator;
      MagicIndicator magicIndicator = d_2.a(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.separator_view;
      View separatorView = d_2.a(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new TabLayoutBinding((LinearLayout) rootView, constraintLayout, avatarImage,
          recyclerView, magicIndicator, separatorView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
