/*
 * Full-screen image viewer. start puts the image url into the url extra, and onCreate reads it
 * back and loads it into a zoomable PhotoView through ImageLoader. The close button finishes the
 * activity.
 */
package com.quavonex.common.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.common.AppResources;

import image.ImageLoader;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends AppCompatActivity {

    private String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_image_preview);

        // The url is null only if the activity is launched without the url extra, since start
        // always sets it.
        url = getIntent().getStringExtra("url");

        PhotoView imageView = findViewById(AppResources.IdRes.photo_view);
        ImageLoader.loadImage(this, url, imageView);

        findViewById(AppResources.IdRes.close_button).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }
}
