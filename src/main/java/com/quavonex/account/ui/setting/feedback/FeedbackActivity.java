/*
 * Lists common problems fetched from the account API and links to the user's own feedback list and
 * to the feedback form. onCreate inflates the layout and attaches an adapter to feedbackList. It
 * then wires the header clicks and finally requests the data. The success callback refills that
 * same list object in place and notifies the adapter, so the activity and adapter always share one
 * list.
 */
package com.quavonex.account.ui.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;

import app.ui.binding.RecyclerPanelBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/feedback")
public class FeedbackActivity extends BaseActivity {
    private RecyclerPanelBinding binding;
    private FeedbackAdapter adapter;
    /**
     * The adapter holds this exact instance, so it must be changed in place with clear and addAll.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<FeedbackItem> feedbackList = new ArrayList<>();

    private void initAdapter() {
        adapter = new FeedbackAdapter(feedbackList);
        binding.list.setAdapter(adapter);
    }

    private void bindClickListeners() {
        // icon closes the screen, subtitle opens the user's own feedback and title opens the
        // submission form.
        binding.icon.setOnClickListener(this::onBackClick);
        binding.subtitle.setOnClickListener(this::onMyFeedbackClick);
        binding.title.setOnClickListener(this::onIdeaClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overrides the BaseActivity hook and is also called directly from onCreate, so the list is
     * requested at least once when the screen is created.
     */
    @Override
    protected void onLoginSuccess() {
        AccountApiManager.getInstance2().getApi()
                .getCommonProblems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FeedbackItem>>() {
                    @Override
                    public void onSuccess(List<FeedbackItem> data) {
                        // A null response empties the list, while a failed request keeps the
                        // previous contents on screen.
                        feedbackList.clear();
                        if (data != null) {
                            feedbackList.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before onLoginSuccess, because the success callback calls notifyDataSetChanged
        // on the adapter.
        initAdapter();
        bindClickListeners();
        onLoginSuccess();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMyFeedbackClick(View v) {
        MyFeedbackActivity.start(getContext());
    }

    private void onIdeaClick(View v) {
        FeedbackIdeaActivity.start(getContext());
    }
}
