/*
 * Loads the catalog of one downloaded course and passes player and selection events between the
 * screen and the player. loadCatalog first looks up the downloaded course on an io thread, keeps
 * it in currentCourse and reads the liveTag of its first media. Tag 0 leads to the node catalog;
 * any other tag except -1 leads to the live play list. Both paths keep only entries whose vid
 * matches a downloaded media and post the result to catalogLive. The other LiveData fields carry
 * payload-free signals posted with null, the chosen media and an integer play state.
 */
package com.quavonex.course.ui.download.downloaded;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.network.model.LiveCourseCatalogueBean;
import com.quavonex.course.ui.download.DownloadManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.annotations.NonNull;

public class CourseDownloadViewModel extends CourseViewModel2 {
    /**
     * Holds the latest media passed to selectMedia.
     */
    private MutableLiveData<AliyunDownloadMediaInfo> selectedMediaLive = new MutableLiveData<>();

    // 事件监听
    private MutableLiveData<Void> selectAllEvent = new MutableLiveData<>();
    private MutableLiveData<Void> deselectAllEvent = new MutableLiveData<>();

    private MutableLiveData<Void> selectFirstEvent = new MutableLiveData<>();
    // 播放状态
    private MutableLiveData<Integer> stateLive = new MutableLiveData<>();

    private MutableLiveData<Void> exitEvent = new MutableLiveData<>();
    /**
     * Top-level catalog items posted by either load path and read through getCatalog.
     */
    private MutableLiveData<List<CatalogItem>> catalogLive = new MutableLiveData<>();
    /**
     * loadLiveTag sets this before either catalog request starts, and both success handlers read
     * its media list.
     */
    private CourseDownloadGroup currentCourse;

    private void loadNormalCatalog(int courseId) {
        courseApi.getNodeListByCourseId(courseId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<CatalogNode>>() {
                    @Override
                    public void onSuccess(List<CatalogNode> data) {
                        // Ends without posting when no downloaded course is set.
                        if (currentCourse == null) return;

                        List<CatalogItem> items = new ArrayList<>();
                        for (CatalogNode node : data) {
                            CatalogItem item = new CatalogItem();
                            item.setId(node.getId());
                            item.setParentId(node.getParentId());
                            item.setLevel(node.getLevel());
                            item.setTitle(node.getTitle());
                            item.setVid(node.getVid());
                            items.add(item);
                        }

                        // 匹配媒体信息
                        for (AliyunDownloadMediaInfo media : currentCourse.getMediaList()) {
                            for (CatalogItem item : items) {
                                if (TextUtils.equals(item.getVid(), media.getVid())) {
                                    item.setMediaInfo(media);
                                }
                            }
                        }

                        // 过滤无效项
                        List<CatalogItem> retainedItems = new ArrayList<>();
                        // Items with no vid are kept so the tree keeps its structure; an item with
                        // a vid stays only when a downloaded media matched it. Example: with vids
                        // A and B and only A downloaded, the structural items and A remain and B
                        // is dropped.
                        for (CatalogItem item : items) {
                            if (TextUtils.isEmpty(item.getVid())) {
                                retainedItems.add(item);
                            } else if (item.getMediaInfo() != null) {
                                retainedItems.add(item);
                            }
                        }
                        items.clear();
                        items.addAll(retainedItems);

                        List<CatalogItem> list = new ArrayList<>();
                        // Roots are the level-1 items, and they start collapsed so that only
                        // top-level entries show until the user expands one.
                        collectRoots(items, list);

                        // Links children to each root through buildChildren, going down every
                        // level.
                        for (CatalogItem item : list) {
                            buildChildren(items, item);
                        }
                        List<CatalogItem> list2 = new ArrayList<>();
                        // A leaf root is kept only if it has media, and a group root is kept
                        // because it has at least one child. Only top-level items are checked
                        // here.
                        for (CatalogItem item : list) {
                            if (item.isLeaf() && item.getMediaInfo() != null){
                                list2.add(item);
                            }else if (!item.getChildNode().isEmpty()){
                                list2.add(item);
                            }
                        }
                        // postValue works from any thread, and no observeOn is set, so this
                        // callback may run off the main thread.
                        catalogLive.postValue(list2);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                    }
                });
    }

    /**
     * 递归构建子节点
     */
    private void buildChildren(List<CatalogItem> items, CatalogItem parent) {
        // For each parent this scans the whole list and attaches every item above level 1 whose
        // parentId equals the parent's id, then recurses into it. The cost grows with the number
        // of items times the number of tree nodes.
        for (CatalogItem item : items) {
            if (item.isChild() && item.getParentId() == parent.getId()) {
                parent.addChild(item);
                buildChildren(items, item);
            }
        }
    }

    /**
     * 收集根节点
     */
    private void collectRoots(List<CatalogItem> items, List<CatalogItem> roots) {
        for (CatalogItem item : items) {
            if (item.isRoot()) {
                item.setExpanded(false);
                roots.add(item);
            }
        }
    }

    /**
     * Runs inside map on the io thread. It returns -1 when there is no downloaded course or it has
     * no media; otherwise it returns the first media's liveTag, which loadCatalog uses to pick the
     * catalog source.
     */
    private Integer loadLiveTag(int courseId, Integer data) throws Exception {
        // Also keeps the course here for the success handlers that run later.
        currentCourse = DownloadManager.getInstance().findDownloadedCourse(courseId);
        if (currentCourse == null) {
            return -1;
        }
        if (currentCourse.getMediaList() == null || currentCourse.getMediaList().isEmpty()) {
            return -1;
        }
        return currentCourse.getMediaList().get(0).getLiveTag();
    }

    private void loadLiveCatalog(int courseId) {
        courseApi.getLivePlayList(courseId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<LiveCourseCatalogueBean>>() {
                    @Override
                    public void onSuccess(List<LiveCourseCatalogueBean> data) {
                        // This local list shadows the field, which is why the post below reaches
                        // the field through the outer instance.
                        List<CatalogItem> catalogLive = new ArrayList<>();
                        // The outer loop over downloaded media keeps the download order. Each
                        // match becomes a flat item with no parent and level 0, so it is neither
                        // root nor child.
                        for (AliyunDownloadMediaInfo media : currentCourse.getMediaList()) {
                            for (LiveCourseCatalogueBean catalogue : data) {
                                if (TextUtils.equals(catalogue.getVid(), media.getVid())) {
                                    CatalogItem item = new CatalogItem();
                                    item.setId(catalogue.getLiveId());
                                    item.setParentId(null);
                                    item.setTitle(catalogue.getName());
                                    item.setMediaInfo(media);
                                    catalogLive.add(item);
                                }
                            }
                        }
                        CourseDownloadViewModel.this.catalogLive.postValue(catalogLive);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {

                    }
                });
    }

    public void loadCatalog(int courseId) {
        // The lookup goes to DownloadManager, so it runs on io; onNext then starts the request
        // that matches the tag.
        Observable.just(courseId)
                .subscribeOn(Schedulers.io())
                .map(integer -> loadLiveTag(courseId, integer))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer liveTag) {
                        // -1 means nothing is downloaded, so no request is made and no catalog is
                        // posted.
                        if (liveTag == -1) return;
                        if (liveTag == 0) {
                            loadNormalCatalog(courseId);
                        } else {
                            loadLiveCatalog(courseId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 发射全选事件
    public void fireSelectAll() {
        selectAllEvent.postValue(null);
    }

    public void fireSelectFirst() {
        // Carries no payload; observers react only to the event firing.
        selectFirstEvent.postValue(null);
    }

    // 发射全不选事件
    public void fireDeselectAll() {
        deselectAllEvent.postValue(null);
    }

    /**
     * 选择事件
     */
    void selectMedia(AliyunDownloadMediaInfo mediaInfo) {
        // Called by the activity whenever the lesson to play changes.
        this.selectedMediaLive.postValue(mediaInfo);
    }

    public void setState(int state) {
        stateLive.postValue(state);
    }

    public void fireExit() {
        exitEvent.postValue(null);
    }

    public LiveData<Void> getExitEvent() {
        return exitEvent;
    }

    LiveData<List<CatalogItem>> getCatalog() {
        return catalogLive;
    }

    public LiveData<AliyunDownloadMediaInfo> getSelectedMedia() {
        return selectedMediaLive;
    }

    public LiveData<Void> getSelectAllEvent() {
        return selectAllEvent;
    }

    /**
     * Returned as mutable, unlike the other getters, so holders can set the state directly.
     */
    public MutableLiveData<Integer> getState() {
        return stateLive;
    }

    public LiveData<Void> getSelectFirstEvent() {
        return selectFirstEvent;
    }

    public LiveData<Void> getDeselectAllEvent() {
        return deselectAllEvent;
    }
}
