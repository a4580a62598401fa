/*
 * Loads the course catalog and per-node play credentials from the course API and exposes them
 * through LiveData. loadCatalog copies local download state onto the flat node list by vid, then
 * rebuilds it into a tree under collapsed roots. loadPlayAuth turns the server's play info into a
 * VidAuth plus saved progress. Both subscribe on the io scheduler and publish with postValue, and
 * failures go to the inherited message LiveData.
 */
package com.quavonex.course.ui.detail.vod.catalog;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidAuth;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.network.model.CourseVideoParams;
import com.quavonex.course.ui.download.DownloadManager;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CatalogViewModel extends CourseViewModel2 {

    private MutableLiveData<List<CatalogNode>> nodesData = new MutableLiveData<>();
    /**
     * Reused across loads and posted itself as the value, so observers get the same list instance
     * each time.
     */
    private List<CatalogNode> rootNodes = new ArrayList<>();
    private MutableLiveData<Pair<VidAuth, Double>> playAuthData = new MutableLiveData<>();

    /**
     * Attaches every child whose parent id equals the parent's id, recursing into each one so any
     * depth is built. Parent links must not form a cycle, or the recursion never ends.
     */
    private void buildChildren(List<CatalogNode> all, CatalogNode parent) {
        for (CatalogNode node : all) {
            if (node.isChild() && node.getParentId() == parent.getId()) {
                parent.addChild(node);
                buildChildren(all, node);
            }
        }
    }

    private void collectRoots(List<CatalogNode> all) {
        for (CatalogNode node : all) {
            // Roots start collapsed, and the fragment expands them when it needs a child's
            // position.
            if (node.isRoot()) {
                node.setExpanded(false);
                rootNodes.add(node);
            }
        }
    }

    void loadCatalog(int courseId) {
        // There is no observeOn, so the callbacks run off the main thread, hence postValue.
        courseApi.getNodeListByCourseId(courseId).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<List<CatalogNode>>() {
            @Override
            public void onSuccess(List<CatalogNode> data) {
                List<AliyunDownloadMediaInfo> allMediaInfo = DownloadManager.getInstance().getAllMediaInfo();
                // Records are matched to nodes by vid. A node sharing its vid with several records
                // keeps the values of the last one.
                for (AliyunDownloadMediaInfo info : allMediaInfo) {
                    Log.d("ccc", "CatalogViewModel.onSuccess: --------------- " + info.getStatus());
                    for (CatalogNode node : data) {
                        if (TextUtils.equals(node.getVid(), info.getVid())) {
                            node.setSavePath(info.getSavePath());
                            node.setStatus(info.getStatus());
                            node.setDownloadProgress(info.getProgress());
                        }
                    }
                }

                // Cleared before rebuilding so that a reload does not add the roots twice.
                rootNodes.clear();
                collectRoots(data);
                for (CatalogNode node : rootNodes) {
                    buildChildren(data, node);
                }
                nodesData.postValue(rootNodes);
            }

            @Override
            public void onFailure(@NotNull String message) {
                CatalogViewModel.this.message.postValue(message);
            }
        });
    }

    public void loadPlayAuth(int itemId, final String title) {
        courseApi.getVideoPlayInfo(itemId).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<CourseVideoParams>() {
            @Override
            public void onSuccess(CourseVideoParams data) {
                if (data == null) {
                    // A null value makes the fragment show an error toast instead of playing.
                    playAuthData.postValue(null);
                } else {
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setTitle(title);
                    vidAuth.setVid(data.getVid());
                    // The region comes from the global player config, not from the server reply.
                    vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                    vidAuth.setPlayAuth(data.getPlayAuth());
                    playAuthData.postValue(new Pair<>(vidAuth, data.getProgress()));
                }
            }

            @Override
            public void onFailure(@NotNull String message) {
                CatalogViewModel.this.message.postValue(message);
            }
        });
    }

    LiveData<List<CatalogNode>> getNodesData() {
        return nodesData;
    }

    public LiveData<Pair<VidAuth, Double>> getPlayAuthData() {
        return playAuthData;
    }
}
