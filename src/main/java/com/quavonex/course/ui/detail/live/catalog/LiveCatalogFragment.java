/*
 * Hosts the live course catalog list and turns row selection into playback. It builds a
 * LiveCatalogAdapter on its own catalogList and loads the catalog through CatalogViewModel. A row
 * tap, a next-video event or loadContent calls playItem, which either opens an H5 page in
 * WebViewActivity or requests play parameters. Those return through the view model to
 * parsePlayParams, which either routes an on-air item to the "/chat/live" screen or marks the row
 * selected and plays it with a VidAuth. selectedIndex, catalogList and autoPlaying are the state
 * these paths share, while playDownloadedMedia copies download status onto matching rows.
 */
package com.quavonex.course.ui.detail.live.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidAuth;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.CourseVideoParamsBean;
import com.quavonex.course.network.model.LiveCourseCatalogueBean;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.player.catalog.BaseCatalogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveCatalogFragment extends BaseCatalogFragment {
    private CatalogViewModel catalogViewModel;
    private int courseId2;
    private LiveCatalogAdapter adapter;
    /**
     * Set only by playNextVideo and cleared by a row tap; while it is true, a successful play
     * scrolls the list to the new row.
     */
    private boolean autoPlaying = false;
    private List<LiveCourseCatalogueBean> catalogList = new ArrayList<>();
    /**
     * Index in catalogList of the row being played; -1 until a row is selected.
     */
    private int selectedIndex = -1;
    /**
     * Filled from the activity's contact info and passed on to the live chat screen; empty until
     * that LiveData delivers.
     */
    private String teacherName = "";
    private String teacherAvatar = "";
    private RecyclerView recyclerView;
    private CourseDetailViewModel courseViewModel;
    /**
     * The first selection waits for onResume(); after that, every catalog load selects the first row
     * right away.
     */
    private boolean firstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup groups, @Nullable Bundle bundle) {
        courseId2 = getArguments().getInt("course_id", 0);
        return inflater.inflate(CourseResources.LayoutIds.fragment_live_catalog, groups, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(CourseResources.IdRes.recycler_view);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = 2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before the observers are registered, because onCatalogLoaded
        // notifies it. recyclerView was already found in onViewCreated, which runs before this.
        initDownloadManager();
        setupAdapter();
        initViewModels();
        catalogViewModel.loadCatalog(courseId2);

        // The next-video event moves playback to the row after selectedIndex.
        EventBusHelper.subscribe(this, "EVENT_NEXT_VIDEO", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object data) {
                playNextVideo();
            }
        });
    }

    private void initViewModels() {
        catalogViewModel = new ViewModelProvider(this).get(CatalogViewModel.class);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and receive the latest value again when a new view starts.
        catalogViewModel.getCatalog().observe(getViewLifecycleOwner(), this::onCatalogLoaded);
        catalogViewModel.getPlayParams().observe(getViewLifecycleOwner(), data -> {
            onPlayParamsLoaded(data);
        });
        catalogViewModel.getMessage().observe(getViewLifecycleOwner(), this::showToast);

        // Scoped to the activity, unlike the catalog view model, which is scoped to this fragment.
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseDetailViewModel.class);
        courseViewModel.getContactInfo().observe(getViewLifecycleOwner(), this::onTeacherLoaded);
    }

    private void onTeacherLoaded(androidx.core.util.Pair data) {
        // Both members of the pair are cast to String, so a value of any other type throws
        // ClassCastException.
        teacherName = (String) data.first;
        teacherAvatar = (String) data.second;
    }

    private void setupAdapter() {
        adapter = new LiveCatalogAdapter(catalogList);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setEmptyView(CourseResources.LayoutIds.layout_empty);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });
    }

    private void onCatalogLoaded(List<LiveCourseCatalogueBean> list) {
        // The list is refilled in place because the adapter was built on this same catalogList; a
        // null result leaves it empty.
        catalogList.clear();
        if (list != null) {
            catalogList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (!firstLoad) {
            selectFirstItem();
        }

    }

    @Override
    protected void loadContent(){
        // With nothing selected, the first row plays, so a fresh catalog starts from row 0.
        if (catalogList.isEmpty()) {
            showToast("暂无可观看视频");
            return;
        }
        if (selectedIndex > -1) {
            playItem(catalogList.get(selectedIndex), selectedIndex);
        } else {
            playItem(catalogList.get(0), 0);
        }
    }
    @Override
    protected void onPlayDataLoaded() {
        if (catalogList.isEmpty()) {
            return;
        }
        // chapterId follows the same rule as loadContent: the selected row, or row 0 when none is
        // selected.
        if (!(selectedIndex > -1)) {
            chapterId = catalogList.get(0).getLiveId();
        }else {
            chapterId=catalogList.get(selectedIndex).getLiveId();
        }

    }

    private void onPlayParamsLoaded(Pair<CourseVideoParamsBean, Integer> data) {
        // A failed request arrives with null parameters and is dropped here; its message reaches
        // the user through the message observer.
        if (data != null && data.first != null) {
            parsePlayParams(data.first, data.second);
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the row that is already selected does nothing unless it is on air, so a live row
        // can be reopened. A tap also cancels auto play, so the list does not scroll.
        if (selectedIndex == position && !catalogList.get(position).onAir()) {
            return;
        }
        autoPlaying = false;
        playItem(catalogList.get(position), position);
    }

    private void playItem(LiveCourseCatalogueBean item, int position) {
        if (item.isH5Live()) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", item.getH5Link());
            startActivity(intent);
        } else {
            // The player is stopped for any item that is not on air, before the new parameters
            // arrive; an on-air item does not stop it here.
            if (!item.onAir()) {
                stopPlayer();
            }
            // The position travels with the request and comes back in the pair, which is how
            // parsePlayParams knows which row to select.
            catalogViewModel.requestPlayParams(item.getLiveId(), position);
        }
    }

    public static LiveCatalogFragment newInstance(int courseId) {
        LiveCatalogFragment fragment = new LiveCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void parsePlayParams(CourseVideoParamsBean data, int position) {
        Log.d("ccc", "LiveCatalogFragment.parsePlayParams: selectedIndex = " + selectedIndex);
        // Before switching, a previously selected row that has VOD becomes chapterId again, and
        // the player state is reset.
        if (selectedIndex > -1) {
            if (catalogList.get(selectedIndex).hasVod()) {
                chapterId = catalogList.get(selectedIndex).getLiveId();
                resetPlayerState();
            }
        }
        // An on-air item opens the live chat route and leaves the selection and selectedIndex
        // unchanged.
        if (catalogList.get(position).onAir()) {
            // The IM password is stored through SpUtil rather than passed as a route extra.
            SpUtil.putString("sp_key_im_password", data.getImPassword());
            ARouter.getInstance().build("/chat/live")
                    .withInt("course_id", courseId2).withString("live_url", data.getPlayAddress())
                    .withString("teacher_name", teacherName).withString("teacher_avatar", teacherAvatar)
                    .withString("chat_room_id", data.getChatRoomId())
                    .withString("live_duration", data.getRealLiveTime())
                    .withSerializable("liveNews", (Serializable) data.getLiveNews())
                    .withBoolean("is_muted", data.isMuted())
                    .navigation();
        } else {
            // Only one row stays selected: the old one is cleared and rebound. When nothing was
            // selected yet, chapterId is taken from the new row instead.
            if(selectedIndex > -1){
                catalogList.get(selectedIndex).setSelected(false);
                adapter.notifyItemChanged(selectedIndex);
            }else {
                chapterId = catalogList.get(position).getLiveId();
            }
            catalogList.get(position).setSelected(true);
            adapter.notifyItemChanged(position);

            selectedIndex = position;
            EventBusHelper.post(catalogList.get(position).getLiveId(), "EVENT_UPDATE_MY_VOD_COURSE");
            // Only auto play scrolls, so a tap never moves the list.
            if (autoPlaying) {
                recyclerView.scrollToPosition(selectedIndex);
            }
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(data.getVid());
            vidAuth.setRegion(GlobalPlayerConfig.mRegion);
            vidAuth.setPlayAuth(data.getPlayAuth());
            setSelectedId(catalogList.get(position).getLiveId());
            // Playback starts from the progress returned with the parameters.
            playWithAuth(new Pair<>(vidAuth, data.getProgress()));

        }
    }

    private void playNextVideo() {
        // With three rows, selectedIndex 2 posts the replay event and selectedIndex 0 plays row 1.
        // With selectedIndex -1, an empty list also takes the replay branch (-1 equals size - 1),
        // and a non-empty list plays row 0.
        if (selectedIndex == catalogList.size() - 1) {
            EventBusHelper.postEmpty("EVENT_SHOW_REPLAY");
        } else {
            autoPlaying = true;
            playItem(catalogList.get(selectedIndex + 1), selectedIndex + 1);
        }

    }

    private void selectFirstItem() {
        if (!catalogList.isEmpty()) {
            // Marks row 0 and posts its live id, but requests no playback.
            selectedIndex = 0;
            catalogList.get(0).setSelected(true);
            EventBusHelper.post(catalogList.get(selectedIndex).getLiveId(), "EVENT_UPDATE_MY_VOD_COURSE");
            adapter.notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the catalog has not arrived by the first onResume, nothing is selected, yet firstLoad
        // still turns false, so the later load selects row 0 through onCatalogLoaded.
        if (firstLoad) {
            selectFirstItem();
            firstLoad = false;
        }
    }

    @Override
    protected void playDownloadedMedia(AliyunDownloadMediaInfo mediaInfo, int position) {
        Log.d("ccc", "LiveCatalogFragment.updateNode: ============== " + mediaInfo.getStatus());
        // Every row whose vid matches the download is updated; the position argument is stored as
        // the row's download progress and is not used as an index.
        for (LiveCourseCatalogueBean catalogueBean : catalogList) {
            if (TextUtils.equals(catalogueBean.getVid(), mediaInfo.getVid())) {
                // Fill in course details when a download is being prepared
                if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Prepare) {
                    Log.d("ccc", "LiveCatalogFragment.updateNode: Prepare ");
                    Log.d("ccc", "LiveCatalogFragment.updateNode: courseName = " + currentUrl);
                    Log.d("ccc", "LiveCatalogFragment.updateNode: courseId = " + courseId2);
                    Log.d("ccc", "LiveCatalogFragment.updateNode: section = " + catalogueBean.getName());
                    // The chapter id and section id both take the row's live id, and the course
                    // name comes from the inherited currentUrl.
                    mediaInfo.setChapterId(catalogueBean.getLiveId());
                    mediaInfo.setChapterName(catalogueBean.getName());
                    mediaInfo.setCourseId(courseId2);
                    mediaInfo.setCourseName(currentUrl);
                    mediaInfo.setSectionId(catalogueBean.getLiveId());
                    mediaInfo.setName(catalogueBean.getName());
                    mediaInfo.setSort(catalogueBean.getSort());
                    mediaInfo.setLiveTag(1);
                }
                catalogueBean.setDownloadProgress(position);
                catalogueBean.setStatus(mediaInfo.getStatus());
                // The row is rebound at its current adapter position, looked up from the bean
                // itself.
                adapter.notifyItemChanged(adapter.getItemPosition(catalogueBean));
            }
        }

    }
}
