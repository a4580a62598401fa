/*
 * Collects a title, a body, a plate and pictures, then publishes the post. onCreate sets the input
 * limits, wires the picker and the publish button, and loads the plates into tabs. The tabs are
 * added in the same order as plates, so a selected tab position indexes plates. openGallery and
 * onActivityResult add picture paths to images, which imageAdapter shows. publish checks the
 * input, then either posts at once with an empty image path or first compresses and uploads the
 * pictures. When pictures are uploaded, the post carries the returned URLs as a JSON array. A
 * successful post sends the community-list event and closes the screen.
 */
package com.quavonex.forum.ui.community.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.NetworkManager;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EmojiInputFilter;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.GlideImageLoader;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.Plate;
import com.quavonex.forum.ui.community.detail.post.PostImageAdapter;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UserSession;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 发帖: a title, a text, a plate (one tab each) and up to 9 pictures from the picker; the pictures
 * are uploaded first and their paths go with the post.
 */
public class PublishPostActivity extends BaseActivity {
    /**
     * onActivityResult matches this request code so that only this picker's result is read.
     */
    private static final int REQUEST_CODE_PICK = 100;
    private static final int MAX_IMAGE_COUNT = 9;

    private EditText titleInput;
    private EditText contentInput;
    private TabLayout plateTabs;
    private final List<Plate> plates = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    private PostImageAdapter imageAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishPostActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_post);
        titleInput = findViewById(R.id.et_title);
        contentInput = findViewById(R.id.et_content);
        plateTabs = findViewById(R.id.tab_plates);
        // Filters run in array order, so the emoji filter sees the text before the length cap of
        // 30 characters for the title and 500 for the body.
        titleInput.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(30)});
        contentInput.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(500)});
        setTouchListeners(titleInput, contentInput);

        // The adapter is built over images and is refreshed with notifyDataSetChanged after each
        // pick.
        imageAdapter = new PostImageAdapter(images);
        ((RecyclerView) findViewById(R.id.rv_images)).setAdapter(imageAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_add_image).setOnClickListener(this::openGallery);
        subscribeClicks(findViewById(R.id.tv_publish), 300L, v -> publish());
        loadPlates();
    }

    private void loadPlates() {
        ForumApiClient.getInstance().getForumApi().getPlates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<Plate>>() {
                    @Override
                    public void onSuccess(List<Plate> data) {
                        // Plates and tabs are both cleared before being refilled, so they stay
                        // index-aligned. A null list leaves both empty, which publish then
                        // rejects.
                        plates.clear();
                        plateTabs.removeAllTabs();
                        if (data != null) {
                            plates.addAll(data);
                        }
                        for (Plate plate : plates) {
                            plateTabs.addTab(plateTabs.newTab().setText(plate.getName()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    private void openGallery(View view) {
        // Once 9 pictures are chosen, this shows the limit message and does not open the picker.
        if (images.size() >= MAX_IMAGE_COUNT) {
            showToast(StringFormatUtil.formatIntArg("最多选择%d张图片", MAX_IMAGE_COUNT));
            return;
        }
        // The picker's settings are shared: another screen's (the avatar's one cropped picture) must
        // not carry over.
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new GlideImageLoader());
        picker.setShowCamera(false);
        picker.setCrop(false);
        picker.setMultiMode(true);
        // The limit is what remains. With 6 pictures already chosen, the picker allows 3 more.
        picker.setSelectLimit(MAX_IMAGE_COUNT - images.size());
        startActivityForResult(new Intent(getContext(), ImageGridActivity.class), REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the picker's result code for picked items.
        if (resultCode == 1004 && requestCode == REQUEST_CODE_PICK && data != null) {
            List<ImageItem> picked = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (picked != null) {
                for (ImageItem item : picked) {
                    // This check keeps images at 9 or fewer even if the picker returns more than
                    // the limit it was given.
                    if (images.size() < MAX_IMAGE_COUNT) {
                        images.add(item.path);
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void publish() {
        String title = titleInput.getText().toString();
        String content = contentInput.getText().toString();
        // isTrimEmpty rejects a field that holds only whitespace, as well as an empty one.
        if (StringUtils.isTrimEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        if (StringUtils.isTrimEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        // getSelectedTabPosition returns -1 when no tab is selected. An empty plates list means
        // the plates never loaded or came back empty.
        if (plates.isEmpty() || plateTabs.getSelectedTabPosition() < 0) {
            showToast("请选择板块");
            return;
        }
        // This lookup is valid because loadPlates adds one tab per plate, in order.
        int plateId = plates.get(plateTabs.getSelectedTabPosition()).getId();
        // The loading dialog opened here is closed by post's callbacks, or by the upload's failure
        // callback.
        showLoadingDialog();
        if (images.isEmpty()) {
            // With no pictures, the post goes out at once with an empty string as its image path.
            post(title, content, "", plateId);
            return;
        }
        // A copy of images is uploaded, so pictures picked during the upload do not change what is
        // sent. flatMap runs upload on the io scheduler, and an exception thrown there ends the
        // stream with an error.
        Observable.just(new ArrayList<>(images))
                .subscribeOn(Schedulers.io())
                .flatMap(paths -> upload(paths))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        // The URL list becomes one JSON array string; two URLs u1 and u2 are sent
                        // as ["u1","u2"].
                        post(title, content, new Gson().toJson(urls), plateId);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                    }
                });
    }

    /** Compresses the pictures and uploads them as one multipart request, a part each. */
    private Observable<com.quavonex.common.network.model.ResponseResult<List<String>>> upload(List<String> paths) throws Exception {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        Map<String, RequestBody> parts = new HashMap<>();
        // Luban's get() compresses the files synchronously, which is one reason upload runs on the
        // io scheduler.
        List<File> compressed = Luban.with(getContext()).load(files).get();
        for (int i = 0; i < compressed.size(); i++) {
            File file = compressed.get(i);
            // The key holds a quote sequence, so where it is written as the part's name the header
            // reads name="0";filename="a.jpg" for a first file a.jpg. Every part is sent with the
            // image/png media type, whatever the file's real format.
            parts.put(StringFormatUtil.formatIntAndString("%s\";filename=\"%s", i, file.getName()),
                    RequestBody.create(MediaType.parse("image/png"), file));
        }
        return NetworkManager.getInstance().getApiService().uploadResources(parts);
    }

    private void post(String title, String content, String imgPath, int plateId) {
        // The post goes under the project id held by UserSession.
        ForumApiClient.getInstance().getForumApi()
                .publishPost(UserSession.getInstance().getProjectId(), title, content, imgPath, plateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoadingDialog();
                        showToast("发布成功");
                        // This event makes CommunityFragment reload page 1 of its posts.
                        EventBusHelper.postEmpty("event_update_community_list");
                        finish();
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                    }
                });
    }
}
