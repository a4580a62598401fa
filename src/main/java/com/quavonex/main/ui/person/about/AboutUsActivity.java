/*
 * Shows the about page fetched from the home API. onCreate sets up the status bar, inflates the
 * layout, wires the back button and starts the request. On success, the name goes into tvName and
 * the HTML content is rendered into tvContent by RichText.
 */
package com.quavonex.main.ui.person.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding6.BackContentBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.person.model.About;
import com.zzhoujay.richtext.RichText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class AboutUsActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    private BackContentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).init();
        binding = BackContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        loadAbout();
    }

    private void loadAbout() {
        ApiManager.getInstance().getHomeApi().getAboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<About>() {
                    @Override
                    public void onFailure(@NotNull String error) {

                    }

                    @Override
                    public void onSuccess(About s) {
                        // binding is set in onCreate before loadAbout runs, so it is ready when
                        // the response arrives.
                        binding.tvName.setText(s.getName());
                        RichText.fromHtml(s.getContent())
                                .into(binding.tvContent);
                    }
                });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
