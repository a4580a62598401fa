/*
 * Called for a click on a child view inside an adapter item, with the adapter, that view and the
 * item's position.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemChildClickListener {

    void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
