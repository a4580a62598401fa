/*
 * Stand-in for com.lzy.imagepicker.ui.ImagePreviewDelActivity (image picker, not served by any
 * registry). It shows no preview: it closes at once with RESULT_CANCELED and no items, so the
 * caller keeps its current selection.
 */
package com.lzy.imagepicker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePreviewDelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
