/*
 * Holds typed references into hot_topic_item, a LinearLayout row with two image views and two text
 * views. Callers obtain it through inflate or bind. bind resolves imagehot, tv_has_reply, type_img
 * and type_name in that order and stops at the first one missing. The fields are final and fixed
 * for the binding's lifetime, so a holder can keep one instance and update the views it points to.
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

public final class HotTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageHot;

  @NonNull
  public final TextView tvHasReply;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeName;

  /**
   * The lowercase imagehot parameter matches the layout id and is stored in the imageHot field.
   */
  private HotTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagehot,
      @NonNull TextView tvHasReply, @NonNull ImageView typeImg, @NonNull TextView typeName) {
    this.root = rootView;
    this.imageHot = imagehot;
    this.tvHasReply = tvHasReply;
    this.typeImg = typeImg;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root LinearLayout; if it were
    // true, inflate would return parent and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that lookup's id; for example, if imagehot and
    // type_img are both absent, only imagehot is reported because it is checked first.
    missingId: {
      id = R.id.imagehot;
      ImageView imagehot = ViewBindings.findChildViewById(rootView, id);
      if (imagehot == null) {
        break missingId;
      }

      id = R.id.tv_has_reply;
      TextView tvHasReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHasReply == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new HotTopicItemBinding((LinearLayout) rootView, imagehot, tvHasReply, typeImg,
          typeName);
    }
    // getResourceName turns the numeric id into its name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
