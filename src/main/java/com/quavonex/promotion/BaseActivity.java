package com.quavonex.promotion;

import android.view.View;
import android.widget.EditText;

import io.reactivex.functions.Consumer;

/**
 * Base of the promotion screens: the app's base activity under the names these screens call, and
 * the data load that each screen runs.
 */
public class BaseActivity extends com.quavonex.common.BaseActivity {

    /**
     * Loads the screen's data. Screens that load through their view model keep this empty one.
     */
    protected void loadData() {
    }

    protected void showLoading() {
        showLoadingDialog();
    }

    protected void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * One click per second reaches the handler.
     */
    protected void setOnThrottledClick(View view, Consumer<Object> handler) {
        setDebouncedClick(view, handler);
    }

    protected void observeClicks(View view, Consumer<Object> handler) {
        setDebouncedClick(view, handler);
    }

    /**
     * The handler gets the text once typing has paused.
     */
    protected void observeTextChanges(EditText editText, Consumer<String> handler) {
        subscribeTextDebounced(editText, handler);
    }

    /**
     * Selection and paste are switched off on these fields.
     */
    protected void registerEditTexts(EditText[] editTexts) {
        setTouchListeners(editTexts);
    }
}
