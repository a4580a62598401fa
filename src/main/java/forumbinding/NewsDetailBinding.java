/*
 * Holds typed references to the back image and the four text views of the news detail layout,
 * found once by id so callers need no repeated lookups. inflate builds the layout without
 * attaching it, adds it to the parent itself when asked, and hands the root to bind. bind looks up
 * each required id in turn and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package forumbinding;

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
import com.quavonex.forum.R;

/**
 * Views of activity_forum_news_detail: back, and the article's title, source, date and text.
 */
public final class NewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView content;

  private NewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView title,
      @NonNull TextView source,
      @NonNull TextView date,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.source = source;
    this.date = date;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_forum_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NewsDetailBinding((LinearLayout) rootView, back, title, source, date, content);
    }
    // Turns the numeric id into its full resource name for the message, so a missing tv_date is
    // reported by that name with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
