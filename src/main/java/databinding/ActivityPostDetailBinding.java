/*
 * Gives typed access to the seventeen child views of the post detail layout plus its root. inflate
 * creates the layout unattached, adds it to a parent if asked, and hands it to bind. bind resolves
 * the ids one by one in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. All fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavonex.forum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_post_detail: the title bar with collect, the post, its pictures and counts, the replies and the reply input.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView pageTitle;

  /**
   * Field names don't follow the ids: this one is iv_collect, imageList is rv_images, replyList is
   * rv_replies and replyInput is et_reply, as the lookups in bind show.
   */
  @NonNull
  public final ImageView collect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView allReplyCount;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final EditText replyInput;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews here or in the call
   * inside bind would still compile but bind the wrong views.
   */
  private ActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView pageTitle,
      @NonNull ImageView collect,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView avatar,
      @NonNull TextView nickname,
      @NonNull TextView topic,
      @NonNull ImageView flag,
      @NonNull TextView time,
      @NonNull TextView title,
      @NonNull TextView content,
      @NonNull RecyclerView imageList,
      @NonNull TextView counts,
      @NonNull TextView allReplyCount,
      @NonNull RecyclerView replyList,
      @NonNull EditText replyInput) {
    this.rootView = rootView;
    this.back = back;
    this.pageTitle = pageTitle;
    this.collect = collect;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.topic = topic;
    this.flag = flag;
    this.time = time;
    this.title = title;
    this.content = content;
    this.imageList = imageList;
    this.counts = counts;
    this.allReplyCount = allReplyCount;
    this.replyList = replyList;
    this.replyInput = replyInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the returned view is the layout root that
    // bind expects. The parent still supplies layout params, and addView below does the attach,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, with both tv_title and rv_replies absent, the message names tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.tv_all_reply_count;
      TextView allReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (allReplyCount == null) {
        break missingId;
      }

      id = R.id.rv_replies;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityPostDetailBinding((LinearLayout) rootView, back, pageTitle, collect, refreshLayout, scrollView, avatar, nickname, topic, flag, time, title, content, imageList, counts, allReplyCount, replyList, replyInput);
    }
    // The failed id is turned into its full resource name for the message, and callers receive a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
