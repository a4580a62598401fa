/*
 * Shows the comments for one course and lets a buyer post a new one. The fragment's
 * CommentViewModel loads pages and posts comments, and its LiveData drives the list: page 1
 * replaces the rows, while later pages append or end load-more. Purchase state comes from the
 * activity-scoped CourseDetailViewModel and enables or disables the input and the send control. A
 * successful post clears the input and reloads page 1.
 */
package com.quavonex.course.ui.detail.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.SecurityUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.CourseDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding4.EditTextRecyclerBinding;

public class CommentFragment extends BaseFragment {
    private CommentViewModel viewModel;
    private CommentAdapter adapter;
    private EditTextRecyclerBinding binding;
    /**
     * Handed to the adapter at construction and then changed in place; later pages are added here
     * and only announced to the adapter with notifyItemRangeInserted, not passed to it.
     */
    private List<Comment> comments = new ArrayList<>();
    /**
     * One-based page number; loadNextPage advances it and a successful post resets it to 1.
     */
    private int page = 1;
    private int courseId;
    private CourseDetailViewModel courseViewModel;
    /**
     * Ensures only one initial load, however many times onResume runs.
     */
    private boolean firstLoad = true;

    private void initViewModels() {
        viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        // Observing with getViewLifecycleOwner ties these callbacks to the view, so they stop once
        // the view is destroyed.
        viewModel.getComments().observe(getViewLifecycleOwner(), this::onCommentsLoaded);
        viewModel.getPostResult().observe(getViewLifecycleOwner(), this::onPostResult);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::showMessage);

        // Taken from getActivity() rather than this, so the purchase state comes from that owner's
        // CourseDetailViewModel.
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseDetailViewModel.class);
        courseViewModel.getPurchased().observe(getViewLifecycleOwner(), this::onPurchaseState);
    }

    private void initAdapter() {
        adapter = new CommentAdapter(comments);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(CourseResources.LayoutIds.view_comment_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void onCommentsLoaded(List<Comment> commentList) {
        // Page 1 drops any earlier rows first, so a reload after posting shows a fresh list; a
        // null or empty result leaves it empty and the empty layout shows.
        if (page == 1) {
            comments.clear();
            if (commentList != null && !commentList.isEmpty()) {
                comments.addAll(commentList);
            }
            adapter.setList(comments);
        } else {
            //加载更多
            if (commentList == null || commentList.isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // size is the first new position; for example, 20 existing rows plus 10 new ones
                // are announced as an insert at 20 of length 10.
                int size = comments.size();
                comments.addAll(commentList);
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyItemRangeInserted(size, commentList.size());
            }
        }
    }

    private void onPostResult(Boolean ok) {
        // A false result does nothing here, because the error text reaches the user through the
        // message LiveData.
        if (ok == null) {
            return;
        }

        if (ok) {
            binding.inputText.setText("");
            page = 1;
            onLoginSuccess();
            showToast("评论发布成功,审核成功后可查看");
        }
    }

    private void onPurchaseState(Boolean purchased) {
        // A null state is handled as not purchased, so the input and the send control stay
        // disabled.
        if (purchased != null && purchased) {
            binding.inputText.setEnabled(true);
            binding.inputText.setHint("请输入评论");
            binding.emptyText.setEnabled(true);
        } else {
            binding.inputText.setEnabled(false);
            binding.inputText.setHint("未购买课程，不能评论");
            binding.emptyText.setEnabled(false);
        }
    }

    private void loadNextPage() {
        page++;
        onLoginSuccess();
    }

    private void submitComment(Object o) throws Exception {
        // Empty input only shows a prompt, and nothing is sent.
        if (TextUtils.isEmpty(binding.inputText.getText())) {
            ToastUtils.showShort("请输入评论");
            return;
        }
        viewModel.submitComment(courseId, binding.inputText.getText().toString());
    }

    public static CommentFragment newInstance(int courseId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initInput() {
        SecurityUtil.disableEditTextSelection(binding.inputText);
        subscribeClicks(binding.emptyText, this::submitComment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        // initViewModels comes after initAdapter because its observers touch adapter, and it runs
        // before onResume's first load, which needs viewModel.
        initViewModels();
        initInput();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Read from the arguments set by newInstance; it defaults to 0 if the argument is absent.
        courseId = getArguments().getInt("course_id", 0);
        binding = EditTextRecyclerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    // The first page is loaded only the first time the fragment is shown
    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            onLoginSuccess();
            firstLoad = false;
        }
    }

    private void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onLoginSuccess() {
        // Sends the current courseId and page; the result arrives later through the comments
        // LiveData, not as a return value.
        viewModel.loadComments(courseId, page);
    }
}
