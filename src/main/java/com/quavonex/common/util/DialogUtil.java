/*
 * Builds and shows a two-button confirmation dialog from the dialog_confirm layout. Each button
 * first dismisses the dialog, then calls its matching listener with the tapped view, so a null
 * listener just closes the dialog. No reference to the dialog is returned, so callers cannot
 * dismiss it themselves.
 */
package com.quavonex.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavonex.common.AppResources;

public class DialogUtil {

    public static void showConfirmDialog(
            Context context,
            String title,
            String content,
            String negativeText,
            String positiveText,
            final View.OnClickListener negativeClick,
            final View.OnClickListener positiveClick) {
        // The dialog is created before the listeners are set so the click lambdas can capture it
        // and dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, AppResources.LayoutRes.dialog_confirm, null);
        TextView titleTv = contentView.findViewById(AppResources.IdRes.confirm_title);
        titleTv.setText(title);
        TextView contentTv = contentView.findViewById(AppResources.IdRes.confirm_message);
        contentTv.setText(content);

        TextView negativeTv = contentView.findViewById(AppResources.IdRes.confirm_negative);
        negativeTv.setText(negativeText);
        negativeTv.setOnClickListener(view -> onNegativeClick(dialog, negativeClick, view));

        TextView positiveTv = contentView.findViewById(AppResources.IdRes.confirm_positive);
        positiveTv.setText(positiveText);
        positiveTv.setOnClickListener(view -> onPositiveClick(dialog, positiveClick, view));

        dialog.setView(contentView);
        dialog.show();
    }

    /**
     * Dismissal happens before the callback, so any dialog or page the callback opens appears
     * after this one is gone.
     */
    private static void onPositiveClick(AlertDialog dialog, View.OnClickListener callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(view);
        }
    }

    private static void onNegativeClick(AlertDialog dialog, View.OnClickListener callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(view);
        }
    }

}
