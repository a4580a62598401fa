/*
 * Shows the withdrawal description from the server as HTML on a plain screen with a back button.
 * onCreate sets the layout before loadData because showDescription looks up its target view by id.
 * The request runs on an IO thread and its result is delivered on the main thread, where RichText
 * renders it.
 */
package com.quavonex.promotion.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.BaseActivity;
import com.quavonex.promotion.R;
import com.quavonex.promotion.network.ApiClient;
import com.zzhoujay.richtext.RichText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class WithdrawDescriptionActivity extends BaseActivity {

    private void showDescription(String description) {
        RichText.fromHtml(description).into(findViewById(R.id.tv_description));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawDescriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        ApiClient.getInstance().getApi().getWithdrawDescription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty reply leaves the view as laid out, and a failure is ignored too.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                showDescription(result);
            }

            @Override
            public void onFailure(@NotNull String message) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_description);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        loadData();
    }

    private void onBackClick(View view) {
        finish();
    }
}
