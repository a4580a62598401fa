/*
 * Shows one parent reply, passed in through start(), above a paged list of its sub-replies, and
 * lets the user answer the parent, answer a sub-reply or delete one. The target fields start from
 * the parent with type 2, switch to a tapped sub-reply with type 3, and go back to the parent
 * after a successful send. onLoginSuccess fetches ten records for the current page. Refresh and
 * reset set page to 1, load-more raises it, and a failed load-more lowers it again. A successful
 * send or delete reloads from page 1 and posts event_update_post_detail.
 */
package com.quavonex.forum.ui.community.detail.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EmojiInputFilter;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;

import app.binding5.ProfileBinding;
import image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import model.ReplyItem;
import model.ReplyPage;
import org.jetbrains.annotations.NotNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ReplyDetailActivity extends BaseActivity {

    private ProfileBinding binding;
    private ReplyAdapter adapter;
    /**
     * Backing list shared with the adapter; load results are cleared into it or appended to it,
     * and click positions index it.
     */
    private List<ReplyItem> replies = new ArrayList<>();
    /**
     * 2 targets the parent reply; 3 targets a sub-reply, the same value ReplyAdapter renders with
     * a quote.
     */
    private int replyType = 2;
    /**
     * commentId, postId and replyToUserId are sent with replyType, and each is copied from
     * whichever reply is the current target.
     */
    private int commentId;
    private int postId;
    private int replyToUserId;
    /**
     * Read from the intent in onCreate; a null value would break onCreate, bindReplyHeader,
     * resetReplyInput and every load.
     */
    private ReplyItem parentReply;
    /**
     * 1-based page of the sub-reply list; page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;

    private void deleteReply(int id) {
        ForumApiClient.getInstance()
                .getForumApi()
                .deletePost(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("删除成功");
                        // Reloading from page 1 is how the deleted row leaves the list; nothing is
                        // removed locally.
                        resetAndReload();
                        EventBusHelper.postEmpty("event_update_post_detail");
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                    }
                });
    }

    private void setupAdapter() {
        adapter = new ReplyAdapter(replies);
        binding.recyclerView.setAdapter(adapter);
        // Only child views registered here are reported to the child click listener, so both
        // buttons must be listed.
        adapter.addChildClickViewIds(R.id.reply_button);
        adapter.addChildClickViewIds(R.id.delete_button);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onChildClick(baseAdapter, view, position));
    }

    private void onChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        if (view.getId() == R.id.reply_button) {
            // Switch the input to answer the tapped reply
            ReplyItem reply = replies.get(position);
            // sendReply reads these fields, so the next send goes to this sub-reply as type 3
            // until resetReplyInput restores the parent.
            replyType = 3;
            commentId = reply.getCommentId();
            postId = reply.getPostId();
            replyToUserId = reply.getUserId();
            SpannableString string = new SpannableString("回复 " + reply.getNickname() + ":");
            binding.input.setHint(string);
            binding.input.setText("");
            binding.input.setFocusable(true);
            binding.input.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }

        if (view.getId() == R.id.delete_button) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("确认删除")
                    .setPositiveButton("删除", (dialog, which) -> {
                        // The id is looked up when the user confirms, using the row position from
                        // the original tap.
                        deleteReply(replies.get(position).getId());
                    }).create().show();
        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        onLoginSuccess();
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // page rises before the request, and onFailure lowers it again so the next load-more asks
        // for the same page.
        page++;
        onLoginSuccess();
    }

    private void resetAndReload() {
        page = 1;
        // Clears an earlier no-more-data state so the footer can load more again once the list is
        // rebuilt.
        binding.refreshLayout.resetNoMoreData();
        onLoginSuccess();
    }

    private void sendReply(String content) {
        // Empty input and whitespace-only input get different messages; for example, "   " passes
        // this check and is stopped by isSpace.
        if (TextUtils.isEmpty(content)) {
            showToast("输入内容不能为空");
            return;
        }
        if (StringUtils.isSpace(content)) {
            showToast("输入内容不能全为空格");
            return;
        }
        ForumApiClient.getInstance()
                .getForumApi()
                .replyToComment(replyType, commentId, postId, replyToUserId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        resetAndReload();
                        // The input and target are reset only on success, so after a failed send
                        // both stay in place for another try.
                        resetReplyInput();
                        EventBusHelper.postEmpty("event_update_post_detail");
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                    }
                });
    }

    private void resetReplyInput() {
        binding.input.setText("");
        binding.input.setHint("回复这条回答");
        replyType = 2;
        // Restores the parent as the target, using the same fields onCreate copied from it.
        commentId = parentReply.getCommentId();
        postId = parentReply.getPostId();
        replyToUserId = parentReply.getUserId();
    }

    private void bindListeners() {
        binding.avatarBadge.setOnClickListener(view -> onBackClicked(view));

        // Taps on the send view reach sendReply through the helper with a 300 ms argument; the
        // keyboard's send action below also goes through sendReply.
        subscribeClicks(binding.postsView, 300L, value -> onSendClicked(value));

        setTouchListeners(binding.input);
        // Input passes the emoji filter and is capped at 60 characters, counted by LengthFilter in
        // chars.
        binding.input.setFilters(new InputFilter[]{
                new EmojiInputFilter(), new InputFilter.LengthFilter(60)
        });
        binding.input.setOnEditorActionListener((v1, actionId, event) -> onEditorAction(v1, actionId, event));

        subscribeTextChanges(binding.input, 100L, text -> onInputChanged(text));

        binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        binding.refreshLayout.setOnLoadMoreListener(refreshEvent -> onLoadMore(refreshEvent));
    }

    private void bindReplyHeader() {
        // The initial count comes from the passed-in reply; each successful load replaces it with
        // the server total.
        binding.followingView.setText(StringFormatUtil.formatIntArg("（%d 回复）", parentReply.getReplyCount()));

        ImageLoader.load(getContext(), parentReply.getAvatar(), binding.avatar);
        binding.followersView.setText(parentReply.getNickname());
        binding.bioView.setText(parentReply.getTime());
        binding.nameView.setText(parentReply.getContent());
    }

    public static void start(Context context, ReplyItem reply) {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        intent.putExtra("reply", reply);
        context.startActivity(intent);
    }

    @Override
    protected void onLoginSuccess() {
        ForumApiClient.getInstance()
                .getForumApi()
                .getReplies(2, parentReply.getPostId(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ReplyPage>() {
                    @Override
                    public void onSuccess(ReplyPage result) {
                        // Page 1 rebuilds the list even when the result is empty. Later pages
                        // append, and an empty or missing page marks the footer as having no more
                        // data.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            replies.clear();
                            if (result != null && result.getRecords() != null) {
                                replies.addAll(result.getRecords());
                            }
                            adapter.setList(replies);
                        } else if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            replies.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                            binding.refreshLayout.finishLoadMore();
                        }

                        if (result != null) {
                            // Updates the header count from the server total on every non-null
                            // result, load-more pages included.
                            binding.followingView.setText(StringFormatUtil.formatIntArg("（%d 回复）", result.getTotal()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        // A failed refresh keeps the old rows. A failed load-more restores page,
                        // for example from 3 back to 2, so the next scroll asks for 3 again.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The reply must have been put there by start(). It is read first because the target
        // fields and every load depend on parentReply.
        parentReply = (ReplyItem) getIntent().getSerializableExtra("reply");
        commentId = parentReply.getCommentId();
        postId = parentReply.getPostId();
        replyToUserId = parentReply.getUserId();

        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter is created before the first load because onSuccess writes to it; the header
        // is filled from parentReply and later overwritten by the loaded total.
        setupAdapter();
        bindListeners();
        onLoginSuccess();
        bindReplyHeader();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSendClicked(Object value) throws Exception {
        sendReply(binding.input.getText().toString());
    }

    private boolean onEditorAction(TextView v1, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendReply(binding.input.getText().toString());
        }
        // Returning false leaves the editor action unconsumed, so the editor's default handling
        // still runs after sending.
        return false;
    }

    private void onInputChanged(String text) throws Exception {
        // The send view is enabled only while the input holds at least one character; whitespace
        // still enables it and is then rejected in sendReply.
        binding.postsView.setEnabled(text.length() > 0);
    }
}
