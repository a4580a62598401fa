/*
 * Shares web links, text and local images to WeChat chats, WeChat Moments, QQ and Qzone through
 * the two vendor SDKs, and offers a bottom-sheet picker for the channel. The sheet's items carry
 * the same view ids that shareToChannel checks, so a tapped view can be passed straight on to it.
 * The image methods take a file path instead. Each send builds a new SDK request or parameter
 * Bundle and hands it to a newly created SDK object. QQ results are reported through qqListener,
 * or through handleActivityResult when they arrive via an activity result.
 */
package com.quavonex.common.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavonex.common.AppResources;
import com.quavonex.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.core.AppInitializer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;

public class ShareUtils {

    /**
     * Shared by every QQ and Qzone call in this class; each outcome is shown as a toast through
     * showToast, and errors are also logged with detail, message and code.
     */
    private final DefaultUiListener qqListener = new DefaultUiListener() {

        @Override
        public void onError(UiError uiError) {
            Log.d("ccc", "ShareUtils.onError: " + uiError.errorDetail);
            Log.d("ccc", "ShareUtils.onError: " + uiError.errorMessage);
            Log.d("ccc", "ShareUtils.onError: " + uiError.errorCode);
            showToast("分享失败");
        }

        @Override
        public void onCancel() {
            showToast("分享取消");
        }

        @Override
        public void onComplete(Object response) {
            showToast("分享成功");
        }
    };

    /**
     * Builds a new dialog on each call; the caller's listener receives the tapped item view, whose
     * id identifies the chosen channel.
     */
    public void showShareDialog(Context context, final View.OnClickListener clickListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View sheetView = View.inflate(context, AppResources.LayoutRes.dialog_share, null);

        sheetView.findViewById(AppResources.IdRes.share_wechat).setOnClickListener(view -> onSheetItemOneClick(dialog, clickListener, view));
        sheetView.findViewById(AppResources.IdRes.share_moments).setOnClickListener(view -> onSheetItemTwoClick(dialog, clickListener, view));
        sheetView.findViewById(AppResources.IdRes.share_qq).setOnClickListener(view -> onSheetItemThreeClick(dialog, clickListener, view));
        // Cancel only closes the sheet; the caller's listener is not told.
        sheetView.findViewById(AppResources.IdRes.cancel).setOnClickListener(view -> onSheetCancel(dialog, view));
        dialog.setContentView(sheetView);
        dialog.show();
    }

    /**
     * The id of the given view selects the channel, and each branch checks that the target app is
     * installed before sending; a view whose id matches none of the three ids does nothing.
     */
    public void shareToChannel(Activity activity, View v, String title, String content, String link, String imageUrl) {
        if (v.getId() == AppResources.IdRes.share_wechat) {
            if (isWeChatInstalled()) {
                showToast("手机尚未安装微信,请先安装");
                return;
            }
            sendWebToWeChatSession(activity, title, content, link, imageUrl);
        }

        if (v.getId() == AppResources.IdRes.share_moments) {
            if (isWeChatInstalled()) {
                showToast("手机尚未安装微信,请先安装");
                return;
            }
            sendWebToWeChatTimeline(activity, title, content, link, imageUrl);
        }

        if (v.getId() == AppResources.IdRes.share_qq) {
            if (isQQInstalled()) {
                showToast("未安装QQ");
                return;
            }
            sendWebToQQ(activity, title, content, link, imageUrl);
        }
    }


    public void shareImageToWeChatSession(Activity activity, String filePath) {
        if (isWeChatInstalled()) {
            showToast("手机尚未安装微信,请先安装");
            return;
        }
        sendImageToWeChatSession(activity, filePath);
    }


    public void shareImageToWeChatTimeline(Activity activity, String filePath) {
        if (isWeChatInstalled()) {
            showToast("手机尚未安装微信,请先安装");
            return;
        }
        sendImageToWeChatTimeline(activity, filePath);
    }

    public void shareImageToQQ(Activity activity, String filePath) {
        if (isQQInstalled()) {
            showToast("手机尚未安装QQ软件,请先安装");
            return;
        }
        sendImageToQQ(activity, filePath);
    }

    public void shareImageToQzone(Activity activity, String filePath) {
        if (isQQInstalled()) {
            showToast("手机尚未安装QQ软件,请先安装");
            return;
        }
        sendImageToQzone(activity, filePath);
    }

    private boolean isAppInstalled(String uri) {
        return !AppUtils.isAppInstalled(uri);
    }

    private boolean isQQInstalled() {
        return isAppInstalled("com.tencent.mobileqq");
    }

    private boolean isWeChatInstalled() {
        return isAppInstalled("com.tencent.mm");
    }

    /**
     * req_type 5 is the QQ SDK's image-share mode, with the image read from the local path in
     * imageLocalUrl.
     */
    private void sendImageToQQ(Activity activity, String filePath) {
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", filePath);
        params.putInt("req_type", 5);
        sendToQQ(activity, params);
    }

    private void sendImageToQzone(Activity activity, String filePath) {
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", filePath);
        params.putInt("req_type", 5);
        sendToQzone(activity, params);
    }

    /**
     * Decodes the file into full-size pixels for the message and a scaled copy for its thumbnail.
     * If the path cannot be decoded, decodeFile returns null and the scaling call throws.
     */
    private void sendImageToWeChatSession(Activity activity, String filePath) {
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is forced to THUMB_SIZE on both sides, so a 1080x1920 image becomes
        // 150x150 and its aspect ratio is not kept. The source bitmap is recycled only after this
        // call, because scaling reads its pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        // Passing true recycles the thumbnail once it has been encoded into bytes.
        msg.thumbData = bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        sendToWeChat(activity, req);
    }

    private void sendToQQ(Activity activity, Bundle params) {
        // A new SDK instance is made for every share. The authority is the app package name plus
        // ".fileprovider", so the manifest must declare a provider with that authority.
        Tencent tencent = Tencent.createInstance(AppInitializer.shareQqAppId, activity, activity.getPackageName() + ".fileprovider");
        tencent.shareToQQ(activity, params, qqListener);
    }

    private void sendToQzone(Activity activity, Bundle params) {
        Tencent tencent = Tencent.createInstance(AppInitializer.shareQqAppId, activity, activity.getPackageName() + ".fileprovider");
        tencent.shareToQzone(activity, params, qqListener);
    }

    private void sendImageToWeChatTimeline(Activity activity, String filePath) {
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        sendToWeChat(activity, req);
    }

    private void sendWebToQQ(Activity activity, String title, String content, String linkUrl, String imageUrl) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", linkUrl);
        params.putString("summary", content);
        params.putString("title", title);
        params.putString("imageUrl", imageUrl);

        if (!TextUtils.isEmpty(linkUrl) && (linkUrl.startsWith("http://") || linkUrl.startsWith("https://"))) {
            sendToQQ(activity, params);
        } else {
            sendTextViaIntent(activity, content);
        }
    }

    /**
     * The request type depends on the link: 1 shares a web link, and 3 publishes a Qzone post
     * through publishToQzone.
     */
    private void sendWebToQzone(Activity activity, String title, String content, String linkUrl, String imageUrl) {
        final Bundle params = new Bundle();
        params.putString("summary", content);
        params.putString("targetUrl", linkUrl);
        params.putString("title", title);
        if (!TextUtils.isEmpty(linkUrl) && (linkUrl.startsWith("http://") || linkUrl.startsWith("https://"))) {
            params.putInt("req_type", 1);
            sendToQzone(activity, params);
        } else {
            params.putInt("req_type", 3);
            publishToQzone(activity, params);
        }
    }

    private void publishToQzone(Activity activity, Bundle params) {
        Tencent tencent = Tencent.createInstance(AppInitializer.shareQqAppId, activity, activity.getPackageName() + ".fileprovider");
        tencent.publishToQzone(activity, params, qqListener);
    }

    /**
     * An empty link sends the content as a plain text message; otherwise a webpage message is
     * sent. Title and description are set on both kinds of message.
     */
    private void sendWebToWeChatSession(Context context, String title, String content, String linkUrl, String imageUrl) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = linkUrl;

        WXMediaMessage msg;
        if (TextUtils.isEmpty(linkUrl)) {
            WXTextObject obj = new WXTextObject();
            obj.text = content;
            msg = new WXMediaMessage(obj);
        } else {
            msg = new WXMediaMessage(webPage);
        }

        msg.title = title;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        sendToWeChat(context, req);
    }

    private void sendWebToWeChatTimeline(Context context, String title, String content, String linkUrl, String imageUrl) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = linkUrl;

        WXMediaMessage msg;
        if (TextUtils.isEmpty(linkUrl)) {
            WXTextObject obj = new WXTextObject();
            obj.text = content;
            msg = new WXMediaMessage(obj);
        } else {
            msg = new WXMediaMessage(webPage);
        }

        msg.title = title;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Timeline is the only difference from sendWebToWeChatSession; the rest of the message is
        // built the same way.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        sendToWeChat(context, req);
    }

    /**
     * The intent names an explicit component in the QQ package, so it goes to that app rather than
     * to a chooser. NEW_TASK is set because the context may not be an activity.
     */
    private void sendTextViaIntent(Context context, String text) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));

        context.startActivity(shareIntent);
    }

    private void showToast(final String msg) {
        // Emitting one item on the main-thread scheduler moves the toast onto the UI thread
        // whatever thread the share callback runs on; any error is passed to ignoreError.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> showToastOnResult(msg, integer), ShareUtils::ignoreError);
    }

    private void sendToWeChat(Context context, SendMessageToWX.Req req) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, AppInitializer.pushAppKey);
        wxApi.sendReq(req);
    }

    private static final int THUMB_SIZE = 150;

    /**
     * Encodes to PNG in memory; the quality of 100 does not affect the output because PNG is
     * lossless. Recycling happens only after compress, because compress reads the pixels, and the
     * caller must not use the bitmap afterwards when needRecycle is true.
     */
    public static byte[] bitmapToPngBytes(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static ShareUtils		instance;

    /**
     * Lazily created on the first call and reused afterwards.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }



    /**
     * All three item handlers close the sheet first and then forward the clicked view, so the
     * listener runs with the dialog already dismissed.
     */
    private static void onSheetItemOneClick(BottomSheetDialog dialog, final View.OnClickListener clickListener, View view) {
        dialog.dismiss();
        clickListener.onClick(view);
    }

    private static void onSheetItemTwoClick(BottomSheetDialog dialog, final View.OnClickListener clickListener, View view) {
        dialog.dismiss();
        clickListener.onClick(view);
    }

    private static void onSheetItemThreeClick(BottomSheetDialog dialog, final View.OnClickListener clickListener, View view) {
        dialog.dismiss();
        clickListener.onClick(view);
    }

    private static void onSheetCancel(BottomSheetDialog dialog, View view) {
        dialog.cancel();
    }

    private static void showToastOnResult(String msg, Integer i) throws Exception {
        ToastUtils.showShort(msg);
    }

    private static void ignoreError(Throwable e) throws Exception {
        // ignore
    }

    /**
     * Passes the activity result to the SDK, which reports through the listener created here
     * rather than through qqListener; these toasts use ToastUtil instead of showToast. The context
     * parameter is not used.
     */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, @Nullable Intent data) {
        // only the result of a QQ share request is handled
        if (requestCode != 10103) {
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, new DefaultUiListener() {
            @Override
            public void onError(UiError uiError) {
                Log.d("ccc", "ShareUtils.onError: " + uiError.errorDetail);
                Log.d("ccc", "ShareUtils.onError: " + uiError.errorMessage);
                Log.d("ccc", "ShareUtils.onError: " + uiError.errorCode);
                ToastUtil.showToastText("分享失败");
            }

            @Override
            public void onCancel() {
                ToastUtil.showToastText("分享取消");
            }

            @Override
            public void onComplete(Object response) {
                ToastUtil.showToastText("分享成功");
            }
        });
    }

}
