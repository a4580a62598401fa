/*
 * Collects feedback text, a phone number and up to maxImageCount images, then submits them. Images
 * come from the ImagePicker library. The add tile opens a camera or gallery dialog, an image tile
 * opens a preview screen, and onActivityResult merges their results into selectedImages, which the
 * grid adapter shows. On submit the inputs are validated. Any images are then compressed with
 * Luban and uploaded on an IO thread, and the returned string list is sent as JSON with the text
 * and phone, or an empty string when there are no images. The loading dialog lasts until the post
 * succeeds and the screen finishes, or until any step fails.
 */
package com.quavonex.account.ui.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.adapter.ImagePickerAdapter;
import com.quavonex.common.network.NetworkManager;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.GlideImageLoader;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.account.network.AccountApiManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ui.binding.ContactFormBinding;
import app.ui.dialog.AvatarPickerDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import top.zibin.luban.Luban;

public class FeedbackIdeaActivity extends BaseActivity implements ImagePickerAdapter.OnItemClickListener {
    public static final int REQUEST_CODE_PICK = 100; // 选择图片
    public static final int REQUEST_CODE_PREVIEW = 101; // 预览图片
    /**
     * onItemClick treats a position equal to -1 as the add tile and any other value as an index
     * into the chosen images.
     */
    public static final int ADD_BUTTON_POSITION = -1; // 序号特殊标记
    /**
     * Holds the list last returned by the picker or preview screen. It is only read right after
     * being set in onActivityResult.
     */
    ArrayList<ImageItem> pendingImages = null; // 缓存结果

    /**
     * Caps both the grid adapter and the gallery selection. openGallery passes the room that is
     * left, for example 9 minus 4 already chosen gives a limit of 5.
     */
    private int maxImageCount = 9;
    private ImagePickerAdapter adapter;
    /**
     * The single source of the chosen images. Every change is followed by adapter.setData so the
     * grid redraws.
     */
    private final List<ImageItem> selectedImages = new ArrayList<>();
    private ContactFormBinding binding;

    /**
     * 初始化 ImagePicker 配置
     */
    private void configImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings stay in force for every later
        // launch until changed. Calling this on each creation replaces whatever another screen
        // left behind.
        ImagePicker pickerInstance = ImagePicker.getInstance();
        pickerInstance.setImageLoader(new GlideImageLoader());
        pickerInstance.setShowCamera(true);
        pickerInstance.setCrop(true);
        pickerInstance.setSaveRectangle(true);
        pickerInstance.setMultiMode(true);
        pickerInstance.setSelectLimit(maxImageCount);
        pickerInstance.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is 800 by 800 and the saved crop 1000 by 1000, so both are square and
        // match the RECTANGLE style set above.
        pickerInstance.setFocusWidth(800);
        pickerInstance.setFocusHeight(800);
        pickerInstance.setOutPutX(1000);
        pickerInstance.setOutPutY(1000);
    }

    /**
     * 初始化 RecyclerView 和适配器
     */
    private void initImageGrid() {
        adapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
        adapter.setOnItemClickListener(this);
        // Shows the images in three columns.
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
        // The child-click callback gives the position of the tile whose child control was tapped,
        // which removeImage uses as an index.
        adapter.setOnItemChildClickListener(this::removeImage);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
    }

    /**
     * 移除选中的图片
     */
    private void removeImage(int position) {
        // Removes by index, so position must be within selectedImages or remove throws
        // IndexOutOfBoundsException.
        selectedImages.remove(position);
        adapter.setData(selectedImages);
    }

    /**
     * 打开相机拍照
     */
    private void openCamera(View view) {
        // Both entry points set the camera tile and the select limit before every launch, so whatever
        // the other path set last is overwritten.
        ImagePicker.getInstance().setShowCamera(true);
        ImagePicker.getInstance().setSelectLimit(1); // 拍照时只允许选择一张图片
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 设置拍照标记
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * 打开相册选择图片
     */
    private void openGallery(View view) {
        ImagePicker.getInstance().setShowCamera(false);
        ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size()); // 设置最大可选择图片数量
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * Runs on each debounced change of the feedback text. At 300 characters or more it shows a
     * toast and leaves the text as it is.
     */
    private void checkContentLength(String text) throws Exception {
        if (text.length() >= 300) {
            showToast("字数达到上限");
        }
    }

    /**
     * 压缩图片
     */
    private List compressImages(List<ImageItem> images) throws Exception {
        // Paths that no longer exist are skipped, so the list can be shorter than images, or
        // empty. Luban's get() compresses synchronously and returns the compressed files, which is
        // why this runs inside map on the IO scheduler.
        List<File> imageFiles = new ArrayList<>();
        for (ImageItem item : images) {
            File file = new File(item.path);
            if (!file.exists()) continue;
            imageFiles.add(file);
        }
        return Luban
                .with(getContext())
                .load(imageFiles)
                .get();
    }

    /**
     * 上传图片
     */
    private static ObservableSource uploadImages(List compressedImages) throws Exception {
        // Builds one multipart body per compressed file. Each key is made from the loop index and
        // the file name, so keys stay distinct within a call even when two files share a name.
        Map<String, RequestBody> files = new HashMap<>();
        for (int i = 0; i < compressedImages.size(); i++) {
            File file = (File) compressedImages.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            String paramKey = StringFormatUtil.formatIntAndString("%s\";filename=\"%s", i, file.getName());
            files.put(paramKey, requestBody);
        }
        // An empty map means no file survived; the chain ends with an error here instead of
        // sending an upload with no parts.
        if (files.isEmpty()) {
            return Observable.error(new Throwable("选择的图片无法上传"));
        }
        return NetworkManager.getInstance().getApiService().uploadResources(files);
    }

    private void bindClickListeners() {
        // On this screen avatar acts as the back control. The length check is attached only to
        // emailInput, which holds the feedback text.
        binding.avatar.setOnClickListener(this::onBackClick);
        setTouchListeners(new EditText[]{binding.emailInput, binding.passwordInput});
        subscribeTextDebounced(binding.emailInput, t -> checkContentLength(t));
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackIdeaActivity.class);
        context.startActivity(intent);
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // isTrimEmpty catches null, empty text and text made only of characters that trim()
        // strips, such as plain spaces and tabs.
        if (StringUtils.isTrimEmpty(binding.emailInput.getText().toString())) {
            showToast("反馈意见不能为空");
            return;
        }
        // isSpace tests every character with Character.isWhitespace, so it also rejects text made
        // only of whitespace that trim() keeps, for example the ideographic space U+3000.
        if (StringUtils.isSpace(binding.emailInput.getText().toString())) {
            showToast("反馈意见不能全为空格");
            return;
        }
        // passwordInput must be an exact mobile number by RegexUtils.isMobileExact. The checks run
        // in order, and the first one that fails shows its toast and stops the submission.
        if (!RegexUtils.isMobileExact(binding.passwordInput.getText())) {
            showToast("手机号格式不对！请重写");
            return;
        }
        // The dialog appears only once every check has passed. Each later path either dismisses it
        // or finishes the screen.
        showLoadingDialog();
        uploadImagesAndSubmit();
    }

    /**
     * 提交反馈内容及图片地址
     */
    private void postFeedback(String picPaths) {
        // Sends the feedback text, picPaths and the phone number. picPaths is a JSON array string,
        // or an empty string when no images were chosen.
        AccountApiManager.getInstance2().getApi()
                .submitFeedback(binding.emailInput.getText().toString(), picPaths, binding.passwordInput.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("提交意见成功");
                        finish();
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage);
                    }
                });
    }

    /**
     * 上传图片（如果有）并提交反馈
     */
    private void uploadImagesAndSubmit() {
        // With no images, compression and upload are skipped and the feedback is posted straight
        // away.
        if (selectedImages.isEmpty()) {
            postFeedback("");
            return;
        }

        // Compression runs in map on the IO scheduler, and flatMap then switches to the upload
        // request built from the compressed files.
        Observable.just(selectedImages)
                .subscribeOn(Schedulers.io())
                .map(this::compressImages)
                .flatMap(FeedbackIdeaActivity::uploadImages)
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data) {
                        // A null or empty upload result only dismisses the dialog and posts
                        // nothing.
                        if (data == null || data.isEmpty()) {
                            dismissLoadingDialog();
                            return;
                        }
                        // The returned strings are serialized as a JSON array, for example two
                        // entries a and b become ["a","b"], and passed on as picPaths.
                        postFeedback(new Gson().toJson(data));
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == ADD_BUTTON_POSITION) {
            AvatarPickerDialogFragment dialog = AvatarPickerDialogFragment.newInstance();
            dialog.setCameraListener(this::openCamera);
            dialog.setGalleryListener(this::openGallery);
            dialog.show(getSupportFragmentManager(), "");
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The preview gets the adapter's current images and the tapped index. Its answer comes
            // back through onActivityResult with REQUEST_CODE_PREVIEW.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 is accepted only for a pick request and result 1005 only for a preview
        // request. Any other combination, or a null intent, changes nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_PICK) {
                pendingImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (pendingImages != null) {
                    // Picked images are appended to the current selection, for example 3 chosen
                    // plus 2 picked gives 5. Duplicates are not filtered.
                    selectedImages.addAll(pendingImages);
                    adapter.setData(selectedImages);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                pendingImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (pendingImages != null) {
                    // The preview's list replaces the selection entirely, so any images removed in
                    // the preview are removed here too.
                    selectedImages.clear();
                    selectedImages.addAll(pendingImages);
                    adapter.setData(selectedImages);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configImagePicker();
        initImageGrid();
        bindClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial for request 12899 or 84734 is stored as a boolean flag through SpUtil. A grant
        // never resets the flag, and an empty grantResults array records nothing.
        if (requestCode == 12899) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SpUtil.putBoolean("SP_KEY_STORAGE_PERMISSION_DENIED", true);
            }
        }
        if (requestCode == 84734) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SpUtil.putBoolean("SP_KEY_CAMERA_PERMISSION_DENIED", true);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        submitFeedback();
    }
}
