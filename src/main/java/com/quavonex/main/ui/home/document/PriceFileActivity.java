/*
 * Lists the files of one document and lets the user preview or share each one. start passes the
 * document id and a title as extras. onCreate reads them, builds the list and calls
 * onLoginSuccess, which loads page 1 of that document's files into FileAdapter. Tapping a row
 * calls loadFileUrl with purpose 1, and tapping a share icon calls it with purpose 2. loadFileUrl
 * fetches the file's URL, then either opens it in a web view or shows a share dialog.
 */
package com.quavonex.main.ui.home.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.share.ShareUtils;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.document.model.FileItem;
import com.quavonex.main.ui.home.document.model.FileListResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.binding6.RecyclerPageBinding;

public class PriceFileActivity extends BaseActivity {
    private RecyclerPageBinding binding;
    private FileAdapter fileAdapter;
    /**
     * The document id from the "id" extra, or 0 when that extra is missing. It is sent with the
     * file-list request.
     */
    private int fileId;

    /**
     * Runs in onCreate after binding is set and before onLoginSuccess, whose callback fills
     * fileAdapter.
     */
    private void initRecyclerView() {
        fileAdapter = new FileAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(fileAdapter);
        // Child clicks come only from iv_share, as registered in FileAdapter, so they mean
        // sharing. Whole-row taps mean preview.
        fileAdapter.setOnItemChildClickListener(this::onShareItemClick);
        fileAdapter.setOnItemClickListener(this::onPreviewItemClick);
    }

    /**
     * The extra keys "id" and "title" must match the ones onCreate reads.
     */
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, PriceFileActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onLoginSuccess() {
        // Requests page 1 of the files for fileId, with the result delivered on the main thread.
        ApiManager.getInstance().getHomeApi()
                .getFileList(fileId, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<FileListResult>() {
                        @Override
                        public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(FileListResult data) {
                            // A null response or a null list becomes an empty list, so setList never
                            // receives null.
                            List<FileItem> list = new ArrayList<>();
                            if (data != null && data.getList() != null) {
                                list.addAll(data.getList());
                            }
                            fileAdapter.setList(list);
                        }

                        @Override
                        public void onFailure(@NotNull String errMsg) {

                        }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base class handles it, every activity result is also passed to
        // ShareUtils.handleActivityResult.
        ShareUtils.handleActivityResult(getContext(),requestCode, resultCode, data);
    }

    private void onShareItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = fileAdapter.getItem(position).getId();
        loadFileUrl(id, 2);
    }

    private void onPreviewItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = fileAdapter.getItem(position).getId();
        loadFileUrl(id, 1);
    }

    /**
     * purpose picks what happens with the fetched URL: 1 opens a preview, 2 shows a share dialog,
     * and any other value does nothing.
     */
    public void loadFileUrl(int id, final int purpose) {
        ApiManager.getInstance().getHomeApi()
                .getFileUrl(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                        @Override
                        public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // A null or empty URL is ignored for both purposes.
                            if (!TextUtils.isEmpty(data)) {
                                // The name is taken from after the last slash up to the first dot.
                                // For example, "files/report.v2.pdf" gives "report.v2.pdf" and
                                // then "report".
                                String fileName = data.substring(data.lastIndexOf("/") + 1);
                                int dotIndex = fileName.indexOf(".");
                                if (dotIndex >= 0) {
                                    fileName = fileName.substring(0, dotIndex);
                                }
                                // fileName is used only by the share branch. The preview uses the
                                // raw URL.
                                switch (purpose) {
                                    case 1:
                                        // The URL is appended unencoded to a fixed viewer page
                                        // address, and that page is opened in the app's web view.
                                        String finalString = "https://docview.mingdao.com/op/view.aspx?src=" + data;
                                        Log.d("ccc", "PriceFileActivity.onSuccess: finalString = " + finalString);
                                        ActivityJumpUtil.openWebView(getContext(), finalString);
                                        break;
                                    case 2:
                                        final ShareUtils shareUtils = ShareUtils.getInstance();
                                        // The file name is wrapped in 《 》 ahead of a fixed suffix.
                                        // For example, "report" becomes 《report》 followed by that
                                        // suffix.
                                        String title = "《" + fileName + "》下载链接";
                                        // When a channel view in the dialog is chosen, the title
                                        // and the raw URL are shared with a fixed category string
                                        // and an empty final argument.
                                        shareUtils.showShareDialog(getContext(), view -> shareUtils.shareToChannel(getActivity(), view, "招标文件", title, data, ""));
                                        break;
                                    default:break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull String errMsg) {

                        }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to 0 if it is missing.
        fileId = getIntent().getIntExtra("id",0);
        String title = getIntent().getStringExtra("title");
        binding = RecyclerPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(title);
        initRecyclerView();
        // The request starts only after initRecyclerView, so its callback can fill fileAdapter.
        onLoginSuccess();
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
