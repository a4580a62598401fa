/*
 * Shows the user's past feedback submissions. onCreate inflates the layout and attaches an adapter
 * with an empty view to feedbackList. It then requests the data and wires the back icon. The
 * success callback refills that same list in place and notifies the adapter, while a failed
 * request leaves the list as it was.
 */
package com.quavonex.account.ui.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavonex.account.R;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;

import app.ui.binding.SimpleListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends BaseActivity {
    private SimpleListBinding binding;
    private MyFeedbackAdapter adapter;
    /**
     * Shared with the adapter as the same instance, so it is only ever changed in place with clear
     * and addAll.
     */
    private List<MyFeedbackItem> feedbackList = new ArrayList<>();

    private void initAdapter() {
        adapter = new MyFeedbackAdapter(feedbackList);
        binding.list.setAdapter(adapter);
        // The empty view shows whenever the list is empty, which includes before the first
        // response and after a null one.
        adapter.setEmptyView(R.layout.empty_view);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onLoginSuccess() {
        AccountApiManager.getInstance2().getApi()
                .getMyFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MyFeedbackItem>>() {
                    @Override
                    public void onSuccess(List<MyFeedbackItem> data) {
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
        binding = SimpleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        // initAdapter has to run first, because the success callback of this request calls
        // notifyDataSetChanged on the adapter.
        onLoginSuccess();
        binding.icon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }
}
