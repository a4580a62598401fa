/*
 * Binds the my_download layout. inflate builds the view tree and passes its root to bind, which
 * fetches the back image and then both entry rows by id, in that order. bind returns them with the
 * root as one object whose fields never change. If the layout lacks any of the three ids, bind
 * throws instead of returning a partly filled binding.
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

/**
 * Typed references for the back image and the two entry rows (course and template downloads) of the my_download layout, rooted
 * in a LinearLayout.
 */
public final class MyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCourseDownload;

  @NonNull
  public final TextView tvTemplateDownload;

  private MyDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCourseDownload, @NonNull TextView tvTemplateDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCourseDownload = tvCourseDownload;
    this.tvTemplateDownload = tvTemplateDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the layout params derived from
    // parent without attaching twice. inflate(inflater) reaches this with a null parent and no
    // attach.
    View root = inflater.inflate(R.layout.my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_course_download;
      TextView tvCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_template_download;
      TextView tvTemplateDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDownload == null) {
        break missingId;
      }

      return new MyDownloadBinding((LinearLayout) rootView, ivBack, tvCourseDownload, tvTemplateDownload);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. For example, if
    // iv_back is present but tv_course_download is not, the message names tv_course_download, and
    // tv_template_download is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
