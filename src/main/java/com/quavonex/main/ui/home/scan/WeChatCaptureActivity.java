/*
 * Runs a camera scan screen on top of a base capture activity and routes each decoded text. The
 * overridden callback a receives each result. A registration link opens the register screen when
 * no user is logged in, and other http or https text opens in the web view. Anything else shows a
 * toast and closes the screen. onCreate stores the surface and overlay views that i and onResume
 * use. requestCameraPermission and onRequestPermissionsResult together close the screen when
 * camera access is denied.
 */
package com.quavonex.main.ui.home.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.google.zxing.client.android.AutoScannerView;
import com.google.zxing.client.android.BaseCaptureActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.main.R;
import com.quavonex.main.ui.register.RegisterActivity;
import com.quavonex.main.utils.UrlParamParser;

import app.core.UserSession;

/**
 * 仿微信二维码扫描界面
 */
public class WeChatCaptureActivity extends BaseCaptureActivity {
    /**
     * Holds the single camera permission, passed as the array to request.
     */
    private static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private static final String TAG = WeChatCaptureActivity.class.getSimpleName();
    public static final String BASE_URL = "http://app.example:8080/medicalApp/";
    public static final String ADVERTISEMENT_ERROR_URL = " http://203.0.113.70:18080/medicalApp/advertisementError";
    public static final String WECHAT_REGISTER_URL = "http://weixin.qq.com/r/YOUR_ACCOUNT_CODE/";
    private static final int REQUEST_CODE = 888;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private AutoScannerView scannerView;
    private SurfaceView surfaceView;
    /**
     * Set to this in onCreate and used as the context when opening the web view.
     */
    private Activity activity;
    /**
     * Read from the intent extra "type" in onCreate, defaulting to 0.
     */
    int type = 0;
    private String scannedText = ""; // 用于存储扫描到的完整文本

    public static void start(Context context) {
        Intent intent = new Intent(context, WeChatCaptureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void a(Result rawResult, Bitmap barcode, float scaleFactor) {
        Log.i(TAG, "dealDecode ~~~~~ " + rawResult.getText() + " " + barcode + " " + scaleFactor);
        o(true, false);
        scannedText = rawResult.getText();
        // Registration links are tested first, so such a link never reaches the web-view branch
        // even if it also starts with http.
        if (scannedText.contains("wxh5/#/pages/index/reg")) {

            // A logged-in user is told to log out first, and the screen closes without
            // registering.
            if (UserSession.getInstance().isLoggedIn()) {
                ToastUtil.showToastText("请退出当前账号后扫码注册");
                finish();
            }else{
                // The code and type query values are read from the scanned text and handed to the
                // register screen, then this screen closes.
                RegisterActivity.start(WeChatCaptureActivity.this, (String) UrlParamParser.parse(scannedText).get("code"), (String) UrlParamParser.parse(scannedText).get("type"));
                finish();
            }


        } else if (isWebUrl(scannedText)) {
            // Surrounding whitespace is trimmed before the URL opens. Unlike the other branches,
            // this one does not call finish, so the scan screen stays in the back stack.
            ActivityJumpUtil.openWebView(activity, scannedText.trim());
        } else {
            ToastUtil.showToastText("无法识别的二维码");
            finish();
        }
    }

    /**
     * Returns true only when the trimmed text parses with an http or https scheme, compared
     * case-insensitively. Null text gives false, and text without a scheme yields a null scheme
     * that matches neither.
     */
    private static boolean isWebUrl(String text) {
        if (text == null) {
            return false;
        }
        String scheme = Uri.parse(text.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_capture);
        surfaceView = findViewById(R.id.surface_view);
        scannerView = findViewById(R.id.scanner_view);
        type = getIntent().getIntExtra("type", 0);
        activity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
    String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // When grantResults is empty, as happens when the request is cancelled, the screen
            // stays open. Only an explicit denial closes it.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "无法使用请退出", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base onResume on every resume, so the overlay is bound again each time
        // the screen returns.
        scannerView.setCameraManager(c);
    }

    public void requestCameraPermission() {
        try {
            // Asks only when the permission is not already granted. The answer arrives in
            // onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public SurfaceView i() {
        // Returns the stored view, or looks it up by id when the field is still null.
        return surfaceView != null ? surfaceView : findViewById(R.id.surface_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
