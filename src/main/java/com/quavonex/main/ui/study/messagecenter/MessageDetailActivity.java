/*
 * Shows one system message passed in from the message list and, if it is still unread, tells the
 * server it has been read. start puts the message in the intent, and onCreate reads it back and
 * fills the title, date and content views. It then calls markAsRead, whose success posts the event
 * that makes the message list reload.
 */
package com.quavonex.main.ui.study.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.study.messagecenter.model.SystemMessage;

import org.jetbrains.annotations.NotNull;
import app.binding6.NewsDetailBinding;

public class MessageDetailActivity extends BaseActivity {

    private SystemMessage message;

    private NewsDetailBinding binding;

    private void markAsRead() {
        ApiManager.getInstance().getAppApi().markMessageRead(0, message.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // MessageCenterActivity listens for this event and reloads its first page.
                        EventBusHelper.postEmpty("event_update_mine_data");
                        EventBusHelper.postEmpty("event_update_mine_data");
                    }

                    // A failed call is ignored: no event is posted, so the list keeps showing the
                    // message as unread.
                    @Override
                    public void onFailure(@NotNull String msg) {
                    }
                });
    }


    private void bindData() {
        binding.titleText.setText(message.getTitle());
        binding.dateText.setText(message.getTime());
        binding.contentText.setText(message.getContent());
    }

    public static void start(Context context, SystemMessage systemMessage) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("message", systemMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsDetailBinding.inflate(getLayoutInflater());
        // The extra is read back with getSerializableExtra, so SystemMessage must be Serializable;
        // message must be set here before bindData and the unread check use it.
        message = (SystemMessage) getIntent().getSerializableExtra("message");
        setContentView(binding.getRoot());
        initListeners();

        bindData();
        // 消息未读则需要调用接口
        if (message.isUnread()){
            markAsRead();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }
}
