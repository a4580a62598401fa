/*
 * Gives typed access to the seventeen views of the course_introduction layout under a
 * NestedScrollView root. Either inflate overload builds the tree from R.layout.course_introduction
 * and passes its root to bind. bind can also be called on a tree inflated elsewhere. It looks each
 * id up in a fixed order and constructs the binding only once all seventeen are found; otherwise
 * it reports the first absent one. The fields are final and set only by the private constructor,
 * so each binding refers to exactly one tree.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the course introduction page: live state, title, lecturer, price, introduction,
 * schedule, teacher, and the recommended courses list.
 */
public final class CourseIntroductionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout liveStateLayout;

  @NonNull
  public final TextView liveStateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView lecturerView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView purchasedCountView;

  @NonNull
  public final TextView introductionView;

  @NonNull
  public final TextView scheduleView;

  /**
   * Typed as the third-party CircleImageView. If the layout declares a plain ImageView under this
   * id, bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView viewCountView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView teacherIntroductionView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCourseView;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of these
   * arguments is null.
   */
  private CourseIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout liveStateLayout, @NonNull TextView liveStateView,
      @NonNull TextView titleView, @NonNull TextView lecturerView, @NonNull TextView priceView,
      @NonNull TextView purchasedCountView, @NonNull TextView introductionView,
      @NonNull TextView scheduleView, @NonNull CircleImageView avatarView,
      @NonNull TextView teacherNameView, @NonNull TextView scoreView,
      @NonNull TextView viewCountView, @NonNull TextView durationView,
      @NonNull TextView teacherIntroductionView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectCourseView) {
    this.rootView = rootView;
    this.liveStateLayout = liveStateLayout;
    this.liveStateView = liveStateView;
    this.titleView = titleView;
    this.lecturerView = lecturerView;
    this.priceView = priceView;
    this.purchasedCountView = purchasedCountView;
    this.introductionView = introductionView;
    this.scheduleView = scheduleView;
    this.avatarView = avatarView;
    this.teacherNameView = teacherNameView;
    this.scoreView = scoreView;
    this.viewCountView = viewCountView;
    this.durationView = durationView;
    this.teacherIntroductionView = teacherIntroductionView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.selectCourseView = selectCourseView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for root. attachToRoot is
    // false because attaching is handled explicitly just below.
    View root = inflater.inflate(R.layout.course_introduction, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first required view that is missing.
   */
  @NonNull
  public static CourseIntroductionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, it names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing.
      // With both priceView and recyclerView absent, the block exits at priceView and recyclerView
      // is never searched.
      id = R.id.liveStateLayout;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to LinearLayout at this assignment.
      LinearLayout liveStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStateLayout == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      TextView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.lecturerView;
      TextView lecturerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.purchasedCountView;
      TextView purchasedCountView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCountView == null) {
        break missingId;
      }

      id = R.id.introductionView;
      TextView introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.scheduleView;
      TextView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.teacherNameView;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.viewCountView;
      TextView viewCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.teacherIntroductionView;
      TextView teacherIntroductionView = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntroductionView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectCourseView;
      TextView selectCourseView = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseView == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a NestedScrollView. A different root raises
      // ClassCastException here, after all lookups have succeeded.
      return new CourseIntroductionBinding((NestedScrollView) rootView, liveStateLayout,
          liveStateView, titleView, lecturerView, priceView, purchasedCountView, introductionView,
          scheduleView, avatarView, teacherNameView, scoreView, viewCountView, durationView,
          teacherIntroductionView, contentLayout, recyclerView, selectCourseView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
