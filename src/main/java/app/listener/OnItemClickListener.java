/*
 * Called for a click on an adapter item, with the adapter, the clicked view and the item's
 * position.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
