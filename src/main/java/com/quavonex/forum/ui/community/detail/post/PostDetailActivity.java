/*
 * Shows one post from the serializable "post" extra, with its images and a paged list of replies,
 * and lets the user reply, delete a reply and collect or uncollect the post. onCreate creates the
 * adapters before bindPost and the first load, since both update them. Replies load through
 * onLoginSuccess with the shared page field: page 1 replaces the list and ends the
 * pull-to-refresh, later pages append and end load-more. Each successful reply, delete or collect
 * toggle reloads from page 1 and posts "event_update_community_list". An
 * "event_update_post_detail" event triggers the same reload.
 */
package com.quavonex.forum.ui.community.detail.post;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.preview.ImagePreviewActivity;
import com.quavonex.common.util.EmojiInputFilter;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.PostItem;
import com.quavonex.forum.ui.community.detail.reply.ReplyDetailActivity;

import androidx.appcompat.app.AlertDialog;

import databinding.ActivityPostDetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import image.ImageLoader;
import model.ReplyItem;
import model.ReplyPage;
import org.jetbrains.annotations.NotNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 帖子详情
 */
public class PostDetailActivity extends BaseActivity {

    /**
     * Its id keys the reply, collect and reply-list requests, so those calls need it to be
     * non-null.
     */
    private PostItem post;
    private ActivityPostDetailBinding binding;
    /**
     * Backing list of imageAdapter, refilled by bindPost.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backing list of replyAdapter; click positions index into it.
     */
    private List<ReplyItem> replies = new ArrayList<>();
    /**
     * 1-based page of replies, raised by load-more, lowered by a failed load-more, and reset to 1
     * by refresh and by every successful write.
     */
    private int page = 1;
    private PostImageAdapter imageAdapter;
    private PostReplyAdapter replyAdapter;

    /**
     * Plain launch with no result; CollectedPostFragment builds its own intent with the same
     * "post" key so it can wait for a result.
     */
    public static void start(Context context, PostItem item) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("post", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a Serializable PostItem stored under "post", as both launch paths do.
        post = (PostItem) getIntent().getSerializableExtra("post");
        binding = ActivityPostDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAdapters();
        bindListeners();
        registerEventListener();
        // Only starts the request; its result is delivered later on the main thread, after
        // bindPost below has filled the header.
        onLoginSuccess();
        bindPost();
    }

    private void registerEventListener() {
        // The payload is ignored: any post of this event scrolls to the replies and reloads page
        // 1.
        EventBusHelper.subscribe(this, "event_update_post_detail", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object object) {
                refreshPage();
            }
        });
    }

    private void bindPost() {
        if (post == null) {
            return;
        }
        binding.pageTitle.setText(post.getPlateName());
        ImageLoader.loadAvatar(getContext(), post.getUserPic(), binding.avatar);
        binding.nickname.setText(post.getName());
        binding.topic.setText(StringFormatUtil.formatStringArg("#%s#", post.getPlateName()));
        // The hot flag is shown unless the post reports isNotHot.
        binding.flag.setVisibility(post.isNotHot() ? View.GONE : View.VISIBLE);
        binding.time.setText(post.getDate());
        binding.title.setText(post.getTitle());
        // Counts start from the post itself and are replaced by server counts once replies load.
        binding.counts.setText(StringFormatUtil.formatTwoInts("%d人回复 %d人收藏", post.getReplies(), post.getFavoritesNum()));
        binding.content.setText(post.getContent());
        // Cleared first so binding again does not duplicate images. post.getPicList() must not be
        // null, since addAll throws on null.
        images.clear();
        images.addAll(post.getPicList());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoginSuccess() {
        // Fetches 10 replies of this post for the current page; the leading 1 is passed as is.
        ForumApiClient.getInstance().getForumApi().getReplies(1, post.getId(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ReplyPage>() {
                    @Override
                    public void onSuccess(ReplyPage result) {
                        // Page 1 ends the refresh and rebuilds the list even for a null result,
                        // which shows the empty view.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            replies.clear();
                            if (result != null && result.getRecords() != null) {
                                replies.addAll(result.getRecords());
                            }
                            replyAdapter.setList(replies);
                        } else {
                            // An empty later page shows the no-more-data footer and returns early,
                            // so counts and collect state stay as they were.
                            if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            // Appends to the same list the adapter holds, then notifies.
                            replies.addAll(result.getRecords());
                            replyAdapter.notifyDataSetChanged();
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Counts and collect state come from each page 1 result and each non-empty
                        // later page. The collect button is enabled only here, once the server's
                        // state is known.
                        if (result != null) {
                            binding.counts.setText(StringFormatUtil.formatTwoInts("%d人回复 %d人收藏", result.getReplyCount(), result.getCollectCount()));
                            binding.allReplyCount.setText(StringFormatUtil.formatIntArg("所有回答（%d）", result.getReplyCount()));
                            binding.collect.setSelected(result.isCollected());
                            binding.collect.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String exception) {
                        // A failed first page ends the refresh as failed. A failed later page
                        // lowers page, so the next load-more asks for the same number again.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void bindListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        subscribeClicks(binding.collect, 300L, this::onCollectClick);

        setTouchListeners(binding.replyInput);
        // Input passes an emoji filter and is capped at 60 characters.
        binding.replyInput.setFilters(new InputFilter[]{
                new EmojiInputFilter(),
                new InputFilter.LengthFilter(60),
        });
        // The listener returns false, so the keyboard's default handling of the action still runs.
        binding.replyInput.setOnEditorActionListener(this::onEditorAction);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Stripping runs before validation, so text made only of stripped characters, such as
            // "??", becomes empty and gets the empty-input toast.
            sendReply(filterInput(binding.replyInput.getText().toString()));
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        onLoginSuccess();
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        page++;
        onLoginSuccess();
    }

    /**
     * Scrolls to the reply list and clears the no-more-data state so load-more works again, then
     * reloads page 1.
     */
    private void refreshPage() {
        binding.scrollView.smoothScrollTo(0, binding.replyList.getTop());
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        onLoginSuccess();
    }

    private void onCollectClick(Object v) throws Exception {
        // The selected state means collected, so a selected button sends 0 to uncollect and an
        // unselected one sends 1 to collect.
        toggleCollect(binding.collect.isSelected() ? 0 : 1);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Empty text and whitespace-only text get separate messages; a reply is sent only when both
     * checks pass.
     */
    private void sendReply(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("输入内容不能为空");
            return;
        }
        if (StringUtils.isSpace(content)) {
            showToast("输入内容不能全为空格");
            return;
        }
        // Posts the content as a reply to this post; the other numeric arguments are passed as is.
        ForumApiClient.getInstance().getForumApi().replyToComment(1, post.getId(), 0, 0, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The input is cleared only on success, so a failed send keeps the typed
                        // text.
                        refreshPage();
                        binding.replyInput.setText("");
                        EventBusHelper.postEmpty("event_update_community_list");
                    }

                    @Override
                    public void onFailure(@NotNull String exception) {

                    }
                });
    }

    private void setupAdapters() {
        imageAdapter = new PostImageAdapter(images);
        binding.imageList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageClick);

        replyAdapter = new PostReplyAdapter(replies);
        binding.replyList.setAdapter(replyAdapter);
        // Registering tv_delete as a child click view is what makes onDeleteClick fire for it.
        replyAdapter.addChildClickViewIds(R.id.tv_delete);
        replyAdapter.setOnItemChildClickListener(this::onDeleteClick);
        replyAdapter.setEmptyView(R.layout.view_empty);
        replyAdapter.setOnItemClickListener(this::onReplyClick);
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewActivity.start(getContext(), images.get(position));
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("确认删除")
                    .setPositiveButton("删除", (dialog, which) -> confirmDelete(position, dialog, which))
                    .create()
                    .show();
        }
    }

    private void confirmDelete(int position, DialogInterface dialog, int which) {
        ReplyItem item = replies.get(position);
        // The request uses the reply's id, not its list position.
        deletePost(item.getId());
    }

    private void onReplyClick(BaseQuickAdapter adapter, View view, int position) {
        ReplyDetailActivity.start(getContext(), replies.get(position));
    }

    /**
     * Called with a reply's id from confirmDelete; the leading 2 is passed as is.
     */
    private void deletePost(int postId) {
        ForumApiClient.getInstance().getForumApi().deletePost(2, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("删除成功");
                        refreshPage();
                        EventBusHelper.postEmpty("event_update_community_list");
                    }

                    @Override
                    public void onFailure(@NotNull String exception) {

                    }
                });
    }

    private void toggleCollect(int status) {
        ForumApiClient.getInstance().getForumApi().setPostCollected(post.getId(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PostStatusResponse>() {
                    @Override
                    public void onSuccess(PostStatusResponse result) {
                        // A null result leaves the button and list unchanged.
                        if (result == null) {
                            return;
                        }
                        // The button takes the status the server returns instead of flipping
                        // locally.
                        binding.collect.setSelected(result.isCollected());
                        showToast(result.isCollected() ? "收藏成功" : "取消收藏成功");
                        // Reloading page 1 brings back the updated collect count.
                        binding.refreshLayout.resetNoMoreData();
                        page = 1;
                        onLoginSuccess();
                        EventBusHelper.postEmpty("event_update_community_list");
                    }

                    @Override
                    public void onFailure(@NotNull String exception) {

                    }
                });
    }

    private String filterInput(String text) {
        // Removes / : * ? < > | " newline and tab, so "a/b?c" becomes "abc".
        String regex = "[/:*?<>|\"\n\t]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("");
    }
}
