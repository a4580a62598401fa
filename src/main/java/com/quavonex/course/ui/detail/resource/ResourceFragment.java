/*
 * Shows a course's teaching resources as a selectable list beside a viewer that renders the chosen
 * entry as a PDF, as HTML text or as a question-bank notice. onActivityCreated builds the list,
 * observes the view model's LiveData, subscribes to a course-update event and starts the first
 * load. Each result replaces the contents of resourceItems, which the adapter shares, and then
 * refreshes the adapter. A click moves the selection and calls showResource, which downloads PDFs
 * on a worker thread and posts the result back to the UI thread. onResume compares the event and
 * argument course ids with currentCourseId to decide whether to reset and reload.
 */
package com.quavonex.course.ui.detail.resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.network.model.ResourceItem;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.binding4.PdfBinding;

public class ResourceFragment extends BaseFragment {
    private PdfBinding binding;
    /**
     * Sent to the server with the course id: 1 when loading the argument course, 2 after onResume
     * takes the id from an update event.
     */
    private int loadType = 1;
    private int courseId;
    /**
     * The course id used by the latest load; onResume compares against it to detect a change.
     */
    private int currentCourseId;
    /**
     * Stays 0 until the update event delivers an id, and onResume treats 0 as "no event".
     */
    private int updatedCourseId;
    private ResourceAdapter adapter;
    /**
     * Index of the highlighted entry in resourceItems, or -1 for none.
     */
    private int selectedPosition = -1;
    private ResourceViewModel viewModel;
    /**
     * The same list object is handed to the adapter, so the list is changed in place and then
     * notifyDataSetChanged is called rather than creating a new adapter.
     */
    List<ResourceItem> resourceItems = new ArrayList<>();

    public static ResourceFragment newInstance(int courseId) {
        ResourceFragment fragment = new ResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getInt("course_id", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Matching currentCourseId to courseId here means the first onResume sees no change and
        // does not load a second time after onActivityCreated.
        currentCourseId = courseId;
        binding = PdfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.v();
    }

    private void observeResources() {
        // Must run before loadData, which dereferences viewModel.
        viewModel = new ViewModelProvider(this).get(ResourceViewModel.class);
        viewModel.getResources().observe(getViewLifecycleOwner(), this::onResourcesLoaded);
    }

    private void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.linkText.setSelected(true);
    }

    private void showRecyclerView() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.linkText.setSelected(false);
    }

    private void setupList() {
        adapter = new ResourceAdapter(resourceItems);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws selection changes without the default
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The list is cleared even for an empty or null result, so rows from a previous course do not
     * remain.
     */
    private void onResourcesLoaded(List<ResourceItem> data) {
        resourceItems.clear();
        if (data == null || data.isEmpty()) {
            showEmpty();
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
            resourceItems.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: entry 2 is selected and entry 4 is clicked; row 2 is cleared and refreshed, row 4
     * is set, selectedPosition becomes 4 and entry 4 is shown. Clicking entry 4 again does nothing
     * unless it is a question bank.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResourceItem item = resourceItems.get(position);
        boolean isQuizType = item.isQuestionBank();
        // Question bank items may be opened again even when already selected
        if (isQuizType || selectedPosition != position) {
            if (selectedPosition != -1) {
                ResourceItem selectedItem = resourceItems.get(selectedPosition);
                selectedItem.setSelected(false);
                adapter.notifyItemChanged(selectedPosition);
            }
            item.setSelected(true);
            adapter.notifyItemChanged(position);
            selectedPosition = position;
            showResource(resourceItems.get(position));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupList comes first because onResourcesLoaded uses the adapter, and observeResources
        // must come before loadData because loadData uses viewModel.
        setupList();
        observeResources();
        registerUpdateEvent();
        binding.linkText.setOnClickListener(this::onSelectButtonClick);
        loadData();
    }

    @Override
    protected void loadData() {
        // Uses whatever loadType and currentCourseId onResume last chose.
        viewModel.loadResources(loadType, currentCourseId);
    }

    /**
     * Runs as the PDF view's load callback; visibility depends only on whether resourceItems has
     * entries, not on the argument.
     */
    private void updateEmptyView(int currentPage) {
        if (resourceItems.isEmpty()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void showEmptyMessage() {
        binding.titleText.setVisibility(View.VISIBLE);
        binding.pdfView.setVisibility(View.GONE);
    }

    /**
     * The link's selected state records that the list is hidden: when it is selected the list is
     * shown and the state cleared, otherwise the list is hidden and the state set.
     */
    private void onSelectButtonClick(View v) {
        if (v.isSelected()) {
            showRecyclerView();
        } else {
            hideRecyclerView();
        }
    }

    private void showLoadError() {
        // Runs on the download thread, so the UI change is posted to the UI thread. If getActivity() is null
        // the error is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showEmptyMessage);
        }
    }

    private void showEmpty() {
        binding.titleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.GONE);
    }

    /**
     * The selection index is dropped and the viewer is blanked before reloading, so the previous
     * course's content is not left on screen.
     */
    private void resetAndLoad() {
        selectedPosition = -1;
        binding.titleText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.GONE);
        loadData();
    }

    /**
     * Picks one of three displays. A question bank hides the viewer and shows a notice only when
     * its catalog id or type is null. A PDF needs a file path, and HTML needs content; either one
     * without it falls back to showEmpty.
     */
    private void showResource(ResourceItem item) {
        if (item.isQuestionBank()) {
            binding.subtitleText.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            if (item.getCatalogId() == null || item.getCatalogType() == null) {
                showToast("暂无题目");
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText("暂无相关习题");
            }
            return;
        }
        if (item.isPdf()) {
            if (TextUtils.isEmpty(item.getFilePath())) {
                showEmpty();
                return;
            }
            binding.subtitleText.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            // The download blocks on the network, which Android does not allow on the main thread,
            // so it runs on a new thread.
            new Thread(() -> downloadPdfForItem(item)).start();
        } else {
            if (TextUtils.isEmpty(item.getContent())) {
                showEmpty();
                return;
            }
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
            RichText.fromHtml(item.getContent()).into(binding.subtitleText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload only when the course to show has changed since the last load
        if (updatedCourseId > 0) {
            // Example: an event delivers 57 while currentCourseId is 12, so the course switches to
            // 57 with loadType 2 and reloads. A later resume with 57 still pending and loadType
            // already 2 returns without reloading.
            if (updatedCourseId != currentCourseId || loadType != 2) {
                currentCourseId = updatedCourseId;
                loadType = 2;
            } else {
                return;
            }
        } else if (courseId != currentCourseId) {
            loadType = 1;
            currentCourseId = courseId;
        } else return;
        resetAndLoad();
    }

    /**
     * Runs on the worker thread. Only HTTP 200 passes the open stream to showPdf on the UI thread;
     * any other code or an IOException goes to showLoadError. Connect and read each time out after
     * 10 seconds.
     */
    public void downloadPdf(String url) {
        try {
            URL mUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> showPdf(inputStream));
                }
            } else {
                showLoadError();
            }
        } catch (IOException e) {
            e.printStackTrace();
            showLoadError();
        }
    }

    /**
     * Must run on the UI thread. It renders from the first page with vertical swiping and pages
     * fitted to width, and calls updateEmptyView when loading completes.
     */
    public void showPdf(InputStream inputStream) {
        binding.pdfView
                .fromStream(inputStream)
                .onLoad(this::updateEmptyView)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .pageFitPolicy(FitPolicy.WIDTH)
                .h(true)
                .load();
    }

    /**
     * The event only records the course id; the reload is left to the next onResume.
     */
    private void registerUpdateEvent() {
        EventBusHelper.subscribe(this, "EVENT_UPDATE_MY_VOD_COURSE", new EventBusHelper.EventCallback<Integer>() {
            @Override
            public void onEvent(Integer courseId) {
                updatedCourseId = courseId;
            }
        });
    }

    private void downloadPdfForItem(ResourceItem item) {
        downloadPdf(item.getFilePath());
    }

}
