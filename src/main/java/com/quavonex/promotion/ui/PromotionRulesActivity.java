/*
 * Fetches the promotion rules as a string and renders it as HTML into a text view with RichText.
 * The request runs once from onCreate, and a null result or a failure leaves the view as the
 * layout defines it.
 */
package com.quavonex.promotion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.BaseActivity;
import com.quavonex.promotion.R;
import com.quavonex.promotion.network.PromotionApi;
import com.zzhoujay.richtext.RichText;

public class PromotionRulesActivity extends BaseActivity {

    private void onBackClicked(View v) {
        finish();
    }

    private void showRules(String description) {
        // The target is looked up by id on each call, so setContentView must have run first, which
        // onCreate ensures before loadData.
        RichText.fromHtml(description)
                .into(findViewById(R.id.tv_app_type_range));
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, PromotionRulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        PromotionApi.getInstance().getService()
                .getPromotionRules()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String error) {

                    }

                    @Override
                    public void onSuccess(String description) {
                        // A null body is skipped rather than handed to the HTML renderer.
                        if (description == null) {
                            return;
                        }
                        showRules(description);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type_setting);
        findViewById(R.id.tv_alipay).setOnClickListener(this::onBackClicked);
        loadData();
    }

    /**
     * A Gson model with a single description field whose getter returns an empty string when the
     * key is absent. The request in this class delivers a plain String, not this type.
     */
    public static class RulesInfo {

        @com.google.gson.annotations.SerializedName(value = "description")
        private String description;

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
