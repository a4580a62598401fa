/*
 * Shows a course's chapter and section tree and decides which node the player works on. The
 * catalog and play credentials arrive through CatalogViewModel LiveData. A click or a next-video
 * event sets clickedNode, and checkPlayPermission asks the server for access. On success the
 * selection moves to that node and loadPlayAuth is requested; its result reaches playVideo, which
 * prefers a finished local download over online playback. The root list in nodes, currentNode and
 * clickedNode are shared by all these paths, and pendingInit coordinates onResume with catalog
 * delivery.
 */
package com.quavonex.course.ui.detail.vod.catalog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.ui.detail.vod.VodAuthority;
import com.quavonex.course.ui.player.catalog.BaseCatalogFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CatalogFragment extends BaseCatalogFragment {

    /**
     * Request code for every settlement-screen launch, both from the buy-section event and from
     * openPurchasePage.
     */
    private final int REQUEST_CODE = 123;
    private RecyclerView recyclerView;
    private CatalogAdapter adapter;
    private CatalogViewModel viewModel;
    /**
     * True only when playNextVideo started the switch, so after authorization the list scrolls to
     * the new node. Clicks reset it to false.
     */
    private boolean autoPlay = false;
    /**
     * This is the first onResume call if catalog data arrives before it, and later loads after that. A
     * first onResume with no nodes yet clears the flag, and the next load then picks the initial node.
     */
    private boolean pendingInit = true;
    /**
     * Root nodes of the last catalog load, each carrying its children. All searches in this class
     * read this list, while the adapter holds its own list of the same node objects.
     */
    private final List<CatalogNode> nodes = new ArrayList<>();
    /**
     * Node marked selected in the list. checkPlayPermission and selectNode move it and keep its
     * selected flag in step.
     */
    private CatalogNode currentNode;
    /**
     * Target of the latest click or next-video step. It wins over currentNode in playSelectedNode
     * and is the node playVideo checks for a local download.
     */
    private CatalogNode clickedNode;
    /**
     * Node id requested through newInstance. A value of 0 means none, and the first section is
     * chosen instead.
     */
    private int initialNodeId;

    public CatalogFragment() {
    }

    /**
     * Arguments are read back in onCreate, where node_id picks the node selected first.
     */
    public static CatalogFragment newInstance(int courseId, int nodeId) {
        CatalogFragment f = new CatalogFragment();
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        args.putInt("node_id", nodeId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing node_id defaults to 0, which findInitialNode treats as no requested node.
            initialNodeId = getArguments().getInt("node_id", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(CourseResources.LayoutIds.fragment_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(CourseResources.IdRes.recycler_view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters. The adapter must exist before the observers can deliver into
        // onNodesLoaded, and the ViewModel must exist before onLoginSuccess calls loadCatalog on
        // it.
        super.onActivityCreated(savedInstanceState);
        initDownloadManager();
        setupRecyclerView();
        initViewModels();
        registerEvents();
        onLoginSuccess();
    }

    private void setupRecyclerView() {
        adapter = new CatalogAdapter();
        recyclerView.setAdapter(adapter);
        // With no item animator, the notifyItemChanged calls for selection and download progress
        // redraw rows without a change animation.
        recyclerView.setItemAnimator(null);
        // The empty layout shows whenever the adapter has no items, such as before the catalog
        // arrives.
        adapter.setEmptyView(CourseResources.LayoutIds.layout_empty);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initViewModels() {
        Log.d("ccc", "CatalogFragment.bindViewModel: =========== ");
        viewModel = new ViewModelProvider(this).get(CatalogViewModel.class);
        // These observers follow the view lifecycle, so delivery stops when the view is destroyed
        // and a recreated view receives the latest values again.
        viewModel.getNodesData().observe(this.getViewLifecycleOwner(), this::onNodesLoaded);
        viewModel.getPlayAuthData().observe(this.getViewLifecycleOwner(), this::onPlayAuthLoaded);
        viewModel.getMessage().observe(this.getViewLifecycleOwner(), this::showToast);
    }

    private void registerEvents() {
        // Buying a single section from a row opens settlement for that event's node, with the same
        // type 3 and request code as openPurchasePage.
        EventBusHelper.subscribe(this, "event_buy_course_section_event", new EventBusHelper.EventCallback<CatalogNode>() {
            @Override
            public void onEvent(CatalogNode event) {
                ActivityJumpUtil.jumpToSettlement(getActivity(), event.getId(), 3, event.getUsePointTag(), REQUEST_CODE);
            }
        });
        EventBusHelper.subscribe(this, "EVENT_NEXT_VIDEO", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                playNextVideo();
            }
        });
        EventBusHelper.subscribe(this, "event_vod_video_play_complete", new EventBusHelper.EventCallback<String>() {
            @Override
            public void onEvent(String vid) {
                // Maps a finished vid back to a node id. Roots are checked before their children,
                // and the first match ends the whole search: the plain break sits directly in the
                // outer loop, while the inner one needs the label.
                LOOK:
                for (CatalogNode node : nodes) {
                    if (TextUtils.equals(node.getVid(), vid)) {
                        EventBusHelper.post(node.getId(), "event_course_task_play_complete");
                        break;
                    }
                    for (CatalogNode childNode : node.getChildList()) {
                        if (TextUtils.equals(childNode.getVid(), vid)) {
                            EventBusHelper.post(childNode.getId(), "event_course_task_play_complete");
                            break LOOK;
                        }
                    }
                }
            }
        });
    }

    private void onNodesLoaded(List<CatalogNode> data) {
        // The adapter gets a new list holding the same node objects, so later clears of nodes do
        // not empty the adapter's list.
        nodes.clear();
        nodes.addAll(data);
        adapter.setNewInstance(new ArrayList<>(nodes));
        // If the first onResume already ran, the initial node is selected here on every load;
        // before that, onResume does it.
        if (!pendingInit) {
            playInitialNode();
        }
    }

    private void onPlayAuthLoaded(Pair<VidAuth, Double> data) {
        // A null pair means the server sent no play info (see loadPlayAuth).
        if (data == null) {
            showToast("数据有误");
        } else {
            playVideo(data.first, data.second);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("ccc", "CatalogFragment.onItemClick: =================== ");
        // Only taps on the row container count here.
        if (view.getId() == CourseResources.IdRes.item_container) {
            clickedNode = (CatalogNode) this.adapter.getItem(position);
            autoPlay = false;
            // If the node is the same and currentIndex is 3, nothing happens. If it is the same
            // and currentIndex is 4, the existing player resumes. Every other case goes through
            // the permission check. playNextVideo repeats this decision with autoPlay set.
            if (clickedNode == currentNode && currentIndex == 3) {
                return;
            }
            if (clickedNode != currentNode) {
                // 点击的不是播放中的节点
                playSelectedNode();
            } else if (currentIndex == 4) {
                resumePlayer();
            } else {
                playSelectedNode();
            }
        }
    }

    void checkPlayPermission(final CatalogNode node) {
        // Asks the server whether this node may be played, passing type 3. The reply is observed
        // on the main thread because it touches the adapter and views.
        CourseApiClient.getInstance4().getCourseApi().checkVodAuthority(node.getId(), 3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<VodAuthority>() {
            @Override
            public void onSuccess(VodAuthority data) {
                if (data == null) {
                    showToast("数据有误");
                } else if (data.isAuthorized()) {
                    // Needs currentNode set. chapterId takes its id before the switch below, so it
                    // holds the previously selected node until onPlayDataLoaded updates it.
                    chapterId = currentNode.getId();
                    // With no clickedNode, as on the loadContent path, the selection stays where
                    // it is and only the detail is loaded.
                    if (clickedNode != null) {
                        // The old row is deselected and redrawn, and resetPlayerState runs before
                        // clickedNode becomes current. This leaves a single selected row.
                        currentNode.setSelected(false);
                        adapter.notifyItemChanged(adapter.getItemPosition(currentNode));
                        resetPlayerState();
                        currentNode = clickedNode;
                        currentNode.setSelected(true);
                        adapter.notifyItemChanged(adapter.getItemPosition(currentNode));
                        if (autoPlay) {
                            recyclerView.scrollToPosition(adapter.getItemPosition(currentNode));
                        }
                    }
                    // The played node's id is announced, then its cover and credentials are
                    // loaded.
                    EventBusHelper.post(node.getId(), "EVENT_UPDATE_MY_VOD_COURSE");
                    showNodeDetail(node);
                } else if (node.canPurchaseSeparately()) {
                    showToast("该视频无权限观看,请先购买");
                    purchaseVideo();
                } else {
                    showToast("该节不支持单独购买,请先购买课程");
                }
            }

            @Override
            public void onFailure(@NotNull String message) {

            }
        });
    }

    /**
     * The cover and selected id are set and the running player is stopped before loadPlayAuth. Its
     * result returns through onPlayAuthLoaded into playVideo.
     */
    private void showNodeDetail(CatalogNode node) {
        setCover(node.getCover());
        setSelectedId(node.getId());
        stopPlayer();
        viewModel.loadPlayAuth(node.getId(), node.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingInit) {
            playInitialNode();
            pendingInit = false;
        }
    }

    @Override
    protected void onLoginSuccess() {
        // Also called straight from onActivityCreated, besides being an override of the base class
        // hook.
        viewModel.loadCatalog(courseId);
    }

    private void openPurchasePage() {
        // Without a clicked node there is nothing to buy, so no screen opens.
        if (clickedNode == null) {
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), clickedNode.getId(), 3, clickedNode.getUsePointTag(), REQUEST_CODE);
    }

    private void purchaseVideo() {
        openPurchasePage();
    }

    private void playSelectedNode() {
        // clickedNode takes precedence and currentNode is the fallback, as set by loadContent.
        // With neither set, nothing happens.
        if (clickedNode != null) {
            checkPlayPermission(clickedNode);
        } else if (currentNode != null) {
            checkPlayPermission(currentNode);
        }
    }

    @Override
    protected void onPlayDataLoaded() {
        // Keeps chapterId in step with the current node once play data loads. It is skipped before
        // any node is selected.
        if (currentNode != null) {
            chapterId = currentNode.getId();
        }
    }

    @Override
    protected void onPositionChanged(int chapterId) {
        // Only children of root nodes are searched, so a matching root is not selected. The parent
        // is expanded first so the child has an adapter position for selectNode.
        LOOK:
        for (CatalogNode node : nodes) {
            for (CatalogNode childNode : node.getChildList()) {
                if (childNode.getId() == chapterId) {
                    adapter.expand(adapter.getItemPosition(node));
                    selectNode(childNode);
                    break LOOK;
                }
            }

        }
    }

    @Override
    protected void loadContent() {
        // An empty catalog gives a toast and no playback.
        if (nodes.isEmpty()) {
            showToast("暂无可观看视频");
            return;
        }
        // The default pick is whichever comes first: a root that is itself a section, or the first
        // child of a root with children. Roots without children are skipped.
        if (currentNode == null) {
            for (CatalogNode node : nodes) {
                if (node.isSection()) {
                    currentNode = node;
                    break;
                } else if (node.getChildList().isEmpty()) {
                    continue;
                }
                currentNode = node.getChildList().get(0);
                break;
            }
        }
        // getItemPosition gives -1 for a node not among the adapter's shown items, such as a child
        // of a collapsed chapter. Scrolling is then skipped.
        int index = adapter.getItemPosition(currentNode);
        if (index >= 0) {
            recyclerView.scrollToPosition(index);
        }
        playSelectedNode();
    }

    private void selectNode(CatalogNode node) {
        if (currentNode != null) {
            currentNode.setSelected(false);
        }
        currentNode = node;
        node.setSelected(true);
        adapter.notifyItemChanged(adapter.getItemPosition(currentNode));
        // chapterId and the update event follow the new node. The final scroll puts its row at the
        // top, which requires the list's layout manager to be a LinearLayoutManager.
        chapterId = currentNode.getId();
        EventBusHelper.post(node.getId(), "EVENT_UPDATE_MY_VOD_COURSE");
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getItemPosition(node), 0);
    }

    private void playNextVideo() {
        // No next node means the end of the catalog, so a replay prompt is posted instead.
        CatalogNode node = findNextNode();
        if (node == null) {
            EventBusHelper.postEmpty("EVENT_SHOW_REPLAY");
        } else {
            clickedNode = node;
            // autoPlay makes checkPlayPermission scroll to the new node after authorization. The
            // rest mirrors onItemClick.
            autoPlay = true;
            if (clickedNode == currentNode && currentIndex == 3) {
                return;
            }
            if (clickedNode != currentNode) {
                playSelectedNode();
            } else if (currentIndex == 4) {
                resumePlayer();
            } else {
                playSelectedNode();
            }
        }

    }

    private CatalogNode findNextNode() {
        // currentNode is the base, and clickedNode stands in only while nothing is selected.
        CatalogNode selectedNode = currentNode == null ? clickedNode : currentNode;
        if (selectedNode == null) {
            return null;
        }
        // For a non-root node, when adapter.findParentNode returns -1, its ancestors go through expandParents
        // before its position is looked up.
        if (!selectedNode.isRoot() && adapter.findParentNode(selectedNode) == -1) {
            expandParents(selectedNode.getParentId());
        }
        // Positions are in the adapter's flattened, expanded list. For example, if the current
        // node is at 4 of 10 items and a collapsed chapter sits at 5, that chapter is expanded and
        // its first child, now at 6, is returned.
        int index = adapter.getItemPosition(selectedNode);
        // The last shown item has no successor. A node not found (-1) in a non-empty list makes
        // item 0 the next one.
        if (adapter.getItemCount() - 1 == index) {
            return null;
        }
        CatalogNode nextNode = (CatalogNode) adapter.getItem(index + 1);
        // A section is returned as is. Any other next item must have at least one child, since its
        // first child is returned after expanding it.
        if (nextNode.isSection()) {
            return nextNode;
        }
        adapter.expand(index + 1);
        return nextNode.getChildList().get(0);
    }

    /**
     * Only clickedNode is checked for a local copy. With no clicked node, the online credentials
     * are always used.
     */
    private void playVideo(VidAuth vidAuth, Double progress) {
        //检查本地是否有下载视频
        if (clickedNode != null) {
            // A download counts only if the node says Complete with a non-empty path and that file
            // still exists.
            boolean hasDownloadInList = clickedNode.getStatus() == AliyunDownloadMediaInfo.Status.Complete && !TextUtils.isEmpty(clickedNode.getSavePath());
            boolean hasDownloadInFile = FileUtils.isFileExists(clickedNode.getSavePath());
            boolean hasDownloadedVideo = hasDownloadInList && hasDownloadInFile;
            //有数据，但是文件不存在,清除数据库中的下载信息
            if (hasDownloadInList && !hasDownloadInFile) {
                clearDownloadInfo(clickedNode, vidAuth.getVid());
            }

            if (hasDownloadedVideo) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(clickedNode.getSavePath());
                urlSource.setTitle(clickedNode.getTitle());
                // A null saved progress starts the local file at 0.
                playWithUrl(urlSource, progress == null ? 0 : progress);
            } else {
                playWithAuth(new Pair<>(vidAuth, progress));
            }
        } else {
            playWithAuth(new Pair<>(vidAuth, progress));
        }
    }

    private void clearDownloadInfo(CatalogNode node, String vid) {
        // Nothing can be matched without a vid.
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        try {
            List<AliyunDownloadMediaInfo> allMediaInfo = DatabaseManager.getInstance().selectAll();
            // Every stored record with this vid is a candidate. After the first successful delete
            // the node is Idle, so later matching records are kept.
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : allMediaInfo) {
                if (TextUtils.equals(vid, aliyunDownloadMediaInfo.getVid())) {
                    if (node.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        long deleteNum = DatabaseManager.getInstance().delete(aliyunDownloadMediaInfo);
                        if (deleteNum > 0) {
                            node.setSavePath("");
                            node.setStatus(AliyunDownloadMediaInfo.Status.Idle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the node keeps its old path and status.
            e.printStackTrace();
        }
    }

    private void playInitialNode() {
        // Nothing can be selected before the catalog has arrived.
        if (nodes.isEmpty()) {
            return;
        }
        CatalogNode initialNode = findInitialNode();
        if (initialNode != null) {
            selectNode(initialNode);
        }
    }

    private CatalogNode findInitialNode() {
        // The requested id is searched among roots and their direct children only, and a child
        // match expands its parent. No match, or no requested id, falls back to the first section.
        if (initialNodeId > 0) {
            for (CatalogNode node : nodes) {
                if (node.getId() == initialNodeId) {
                    return node;
                }
                for (CatalogNode childNode : node.getChildList()) {
                    if (childNode.getId() == initialNodeId) {
                        adapter.expand(adapter.getItemPosition(node));
                        return childNode;
                    }
                }
            }
        }

        return findFirstSection(nodes);
    }

    private CatalogNode findFirstSection(List<CatalogNode> dataList) {
        // Only the first entry of each level is examined, since both branches return. For example,
        // [chapter A: [a1, a2], chapter B] expands A and returns a1. An empty list yields null.
        for (CatalogNode node : dataList) {
            if (node.isSection()) {
                return node;
            } else {
                adapter.expand(adapter.getItemPosition(node));
                return findFirstSection(node.getChildList());
            }
        }
        return null;
    }

    private CatalogNode findNodeById(List<CatalogNode> nodes, int id) {
        CatalogNode node;
        // Depth-first search over the whole tree at any depth. The first match in list order wins.
        for (CatalogNode n : nodes) {
            if (n.getId() == id) {
                return n;
            } else if (!n.getChildList().isEmpty() && (node = findNodeById(n.getChildList(), id)) != null) {
                return node;
            }
        }
        return null;
    }

    private void expandParents(Integer parentId) {
        // Walks up from the nearest parent, expanding each ancestor. It stops at a root, a null or
        // non-positive id, or an id not in the tree.
        if (parentId != null && parentId > 0) {
            CatalogNode parent = findNodeById(nodes, parentId);
            if (parent != null) {
                adapter.expand(adapter.getItemPosition(parent));
                if (!parent.isRoot()) {
                    expandParents(parent.getParentId());
                }
            }
        }
    }

    @Override
    protected void playDownloadedMedia(AliyunDownloadMediaInfo mediaInfo, int downloadProgress) {
        // Every node whose vid matches is updated, at root level or one level down, because the
        // loop does not stop at the first match.
        for (CatalogNode node : nodes) {
            if (TextUtils.equals(node.getVid(), mediaInfo.getVid())) {
                //数据库信息不完整，补充章节信息和课程信息
                if (TextUtils.isEmpty(mediaInfo.getName())) {
                    // Metadata is filled in only when the record's name is empty. Chapter and
                    // section fields both come from this root, and course fields come from
                    // courseId and currentUrl.
                    mediaInfo.setChapterId(node.getId());
                    mediaInfo.setChapterName(node.getTitle());
                    mediaInfo.setCourseId(courseId);
                    mediaInfo.setCourseName(currentUrl);
                    mediaInfo.setCourseCover(node.getCover());
                    mediaInfo.setSectionId(node.getId());
                    mediaInfo.setName(node.getTitle());
                    mediaInfo.setSort(node.getSort());
                    mediaInfo.setLiveTag(0);
                }
                // Copying progress, path and status onto the node lets the row and playVideo's
                // local-download check see the latest state.
                node.setDownloadProgress(downloadProgress);
                node.setSavePath(mediaInfo.getSavePath());
                node.setStatus(mediaInfo.getStatus());
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            } else {
                // Children are searched only when the root itself does not match.
                for (CatalogNode childNode : node.getChildList()) {
                    if (TextUtils.equals(childNode.getVid(), mediaInfo.getVid())) {
                        //数据库信息不完整，补充章节信息和课程信息
                        if (TextUtils.isEmpty(mediaInfo.getName())) {
                            // For a child, chapter fields come from the parent root, while cover,
                            // section, name and sort come from the child.
                            mediaInfo.setChapterId(node.getId());
                            mediaInfo.setChapterName(node.getTitle());
                            mediaInfo.setCourseId(courseId);
                            mediaInfo.setCourseName(currentUrl);
                            mediaInfo.setCourseCover(childNode.getCover());
                            mediaInfo.setSectionId(childNode.getId());
                            mediaInfo.setName(childNode.getTitle());
                            mediaInfo.setSort(childNode.getSort());
                            mediaInfo.setLiveTag(0);
                        }
                        childNode.setDownloadProgress(downloadProgress);
                        childNode.setSavePath(mediaInfo.getSavePath());
                        childNode.setStatus(mediaInfo.getStatus());
                        adapter.notifyItemChanged(adapter.getItemPosition(childNode));
                    }
                }
            }
        }
    }
}
