/*
 * Stand-in for com.lzy.imagepicker.ui.ImageGridActivity (image picker, not served by any
 * registry). There is no gallery or camera here, so it closes at once with RESULT_CANCELED and
 * no items.
 */
package com.lzy.imagepicker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ImageGridActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
