/*
 * Holds typed references to the views of the question screen layout. inflate builds the layout and
 * hands its root to bind, which looks up every required child by id. bind returns an instance only
 * when all thirteen are found; otherwise it throws, naming the first missing id in lookup order.
 * Callers read the public fields directly.
 */
package com.quavonex.edu.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavonex.edu.questionbank.R;

/**
 * Binds R.layout.activity_question, the screen of the question activities (BaseQuestionActivity):
 * the title bar, the progress, the question pager, the answer card and the actions.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts it, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView rvAnswerCard;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvCollect;

  /**
   * Bound to R.id.tv_show_analysis; the field name differs from the id.
   */
  @NonNull
  public final TextView practiceOnlyView;

  @NonNull
  public final TextView tvRemoveWrong;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after every view has been found; all references
   * are fixed for the binding's life.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull Chronometer chronometer,
      @NonNull LinearLayout progressLayout, @NonNull TextView tvCurrent,
      @NonNull TextView tvTotalCount, @NonNull ViewPager2 viewPager,
      @NonNull RecyclerView rvAnswerCard, @NonNull TextView tvAnswerCard,
      @NonNull TextView tvCollect, @NonNull TextView practiceOnlyView,
      @NonNull TextView tvRemoveWrong, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.chronometer = chronometer;
    this.progressLayout = progressLayout;
    this.tvCurrent = tvCurrent;
    this.tvTotalCount = tvTotalCount;
    this.viewPager = viewPager;
    this.rvAnswerCard = rvAnswerCard;
    this.tvAnswerCard = tvAnswerCard;
    this.tvCollect = tvCollect;
    this.practiceOnlyView = practiceOnlyView;
    this.tvRemoveWrong = tvRemoveWrong;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the root that inflate built or
   * that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root are not applied until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind
    // needs; with true it would return the parent. The root is then added by hand, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each break leaves the block and reaches the throw; only the return at the end leaves
    // normally.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the descendants of rootView, so a view with this id elsewhere
      // in the window is not found.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rv_answer_card;
      RecyclerView rvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      TextView practiceOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (practiceOnlyView == null) {
        break missingId;
      }

      id = R.id.tv_remove_wrong;
      TextView tvRemoveWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWrong == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityQuestionBinding((LinearLayout) rootView, ivBack, tvTitle, chronometer,
          progressLayout, tvCurrent, tvTotalCount, viewPager, rvAnswerCard, tvAnswerCard,
          tvCollect, practiceOnlyView, tvRemoveWrong, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
