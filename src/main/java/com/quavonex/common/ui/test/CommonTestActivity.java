/*
 * Test host screen that fetches the fragment registered at route /questionBank/closeTest and
 * places it in fragment_container. start launches it with a plain Intent and no extras.
 */
package com.quavonex.common.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.common.AppResources;

public class CommonTestActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CommonTestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_common_test);
        // For a fragment route, ARouter returns an instance of the routed class, so the cast holds
        // only while that route points at a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/questionBank/closeTest").navigation();
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.IdRes.fragment_container, fragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
