/*
 * Renders section rows of view type 1, the leaf nodes under chapters, with title, duration,
 * points, a free tag, a selected highlight and the node's download state, and it handles taps on
 * the download button. Taps are debounced, then routed by the node's download status. An Idle node
 * goes through a purchase check (checkAuthority), then a play-info request, and then
 * DownloadManager.prepareDownload with a VidAuth. Start pauses the download and Stop resumes it.
 * If the user lacks permission, the node is posted on the event bus under the buy-section tag.
 * Network calls run on the io scheduler and deliver their results on the main thread.
 */
package com.quavonex.course.ui.detail.vod.catalog.provider;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import at.grabner.circleprogress.CircleProgressView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.network.model.CourseVideoParams;
import com.quavonex.course.ui.detail.vod.VodPurchaseAuthority;
import com.quavonex.course.ui.download.DownloadManager;

import org.jetbrains.annotations.NotNull;

public class SectionProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    /**
     * Time in milliseconds of the last accepted download tap. It is shared by every section row of
     * this provider, so a tap on one row also blocks quick taps on others; starting at 0 lets the
     * first tap through.
     */
    private long lastClickTime;

    public SectionProvider() {
        lastClickTime = 0L;
        // The download button must be registered as a child view here, otherwise onChildClick() never
        // receives its clicks.
        addChildClickViewIds(CourseResources.IdRes.downloadButton);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return CourseResources.LayoutIds.sectionItem;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper,
                  @NotNull View view,
                  com.chad.library.adapter.base.entity.node.BaseNode data,
                  int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == CourseResources.IdRes.downloadButton) {
            // For example, with taps at 1000 ms and 1500 ms the duration is 500, below 800, so the
            // second tap is dropped. Because lastClickTime is not updated on a dropped tap, the
            // window always counts from the last accepted tap.
            final long duration = System.currentTimeMillis() - lastClickTime;
            if (duration < 800) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            Log.d("ccc", "SectionProvider.onChildClick: download ");

            DownloadManager downloadManager = DownloadManager.getInstance();
            // The download directory is ensured before the status switch, so it runs on every
            // accepted tap, including ones that end up doing nothing.
            downloadManager.ensureDownloadDir();
            CatalogNode node = (CatalogNode) data;
            Log.d("ccc", "SectionProvider.onChildClick: status = " + node.getStatus());
            // 根据状态处理下载
            switch (node.getStatus()) {
                case Idle:
                    requestDownload(node);
                    break;
                case Start:
                    pauseDownload(node.getVid());
                    break;
                case Stop:
                    resumeDownload(node.getVid());
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode data) {
        CatalogNode node = (CatalogNode) data;
        // Only left padding is applied here, 16dp per level, unlike chapters, which pad both
        // sides.
        holder.itemView.setPadding(SizeUtils.dp2px(16.0F) * node.getLevel(), 0, 0, 0);
        // A selected section uses the selected background color resource; every other row is reset
        // to white, so a recycled view never keeps a stale highlight.
        int color = node.isSelected() ? androidx.core.content.ContextCompat.getColor(getContext(), CourseResources.ColorRes.selectedSectionBackground) : Color.parseColor("#ffffff");
        holder.itemView.setBackgroundColor(color);
        holder.setText(CourseResources.IdRes.sectionTitle, node.getTitle())
                .setText(CourseResources.IdRes.sectionDuration, StringFormatUtil.formatStringArg("时长 %s", node.getVideoDuration()))
                .setText(CourseResources.IdRes.sectionPoints, StringFormatUtil.formatIntArg("%s积分", node.getPointAmount()))
                .setGone(CourseResources.IdRes.sectionPoints, !node.showPointAmount())
                .setVisible(CourseResources.IdRes.freeTag, node.isFree());
        // The status text is hidden in the Idle and Complete states and shown in all others.
        boolean isLocked = node.getStatus() == AliyunDownloadMediaInfo.Status.Idle
                || node.getStatus() == AliyunDownloadMediaInfo.Status.Complete;
        holder.setGone(CourseResources.IdRes.downloadStatus, isLocked);
        // While downloading, the text is the percentage: a progress of 42 shows "42%", because
        // "%%" produces a literal percent sign. Every other state takes its label from
        // getStatusText.
        if (node.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            holder.setText(CourseResources.IdRes.downloadStatus, StringFormatUtil.formatIntArg("%d%%", node.getDownloadProgress()));
        } else {
            holder.setText(CourseResources.IdRes.downloadStatus, getStatusText(node.getStatus()));
        }
        // This uses the same Idle/Complete condition as isLocked. Those states show the static
        // icon, and every other state shows the circular progress view instead.
        boolean isCanDownload = node.getStatus() == AliyunDownloadMediaInfo.Status.Idle ||
                node.getStatus() == AliyunDownloadMediaInfo.Status.Complete;
        CircleProgressView progressView = holder.getView(CourseResources.IdRes.downloadProgress);
        progressView.setValue(node.getDownloadProgress());
        holder.setVisible(CourseResources.IdRes.downloadIcon, isCanDownload).setVisible(CourseResources.IdRes.downloadProgress, !isCanDownload);
        // Complete swaps in the completed icon; Idle keeps the plain download icon.
        if (node.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            holder.setImageResource(CourseResources.IdRes.downloadIcon, CourseResources.DrawableRes.downloadComplete);
        } else {
            holder.setImageResource(CourseResources.IdRes.downloadIcon, CourseResources.DrawableRes.download);
        }
    }

    /**
     * Start and Complete fall to the empty default. The caller covers both: Start shows a
     * percentage instead, and Complete hides the status view.
     */
    private String getStatusText(AliyunDownloadMediaInfo.Status status) {
        switch (status) {
            case Idle:
            case Prepare:
                return "准备下载";
            case File:
                return "处理文件";
            case Delete:
                return "文件已删除";
            case Stop:
                return "下载暂停";
            case Error:
                return "下载失败";
            case Wait:
                return "等待下载";
            default:
                return "";
        }
    }

    private void pauseDownload(String vid) {
        DownloadManager.getInstance().stopDownloadByVid(vid);
    }

    /**
     * A new download always passes the purchase check first; downloadVideo is reached only from
     * its authorized branch.
     */
    private void requestDownload(CatalogNode node) {
        checkPurchaseAndDownload(node);
    }

    /**
     * Fetches play info for the node id and builds a VidAuth from the returned vid, the region in
     * GlobalPlayerConfig and the play auth, then hands it to DownloadManager.prepareDownload.
     */
    private void downloadVideo(CatalogNode node) {
        CourseApiClient.getInstance4().getCourseApi()
                .getVideoPlayInfo(node.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CourseVideoParams>() {
                    @Override
                    protected void onCodeReceived(int code) {
                        super.onCodeReceived(code);
                        // On response code 1077, the same no-permission toast and buy-section
                        // event used by checkPurchaseAndDownload are issued.
                        if (code == 1077) {
                            ToastUtil.showToastText("该视频无权限下载,请先购买");
                            EventBusHelper.post(node, "event_buy_course_section_event");
                        }
                    }

                    @Override
                    public void onSuccess(CourseVideoParams courseVideoParams) {
                        // A null body shows an error toast and stops, so no download is prepared.
                        if (courseVideoParams == null) {
                            ToastUtil.showToastText("数据有误");
                            return;
                        }
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid(courseVideoParams.getVid());
                        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                        vidAuth.setPlayAuth(courseVideoParams.getPlayAuth());
                        DownloadManager.getInstance().prepareDownload(vidAuth);
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        ToastUtil.showToastText(msg);
                    }
                });
    }

    private void checkPurchaseAndDownload(CatalogNode node) {
        // Asks the server whether the node id is authorized, passing 3 as the second argument, and
        // continues to downloadVideo only when isAuthorized() is true.
        CourseApiClient.getInstance4().getCourseApi()
                .checkAuthority(node.getId(), 3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<VodPurchaseAuthority>() {
                    @Override
                    public void onSuccess(VodPurchaseAuthority vodPurchaseAuthority) {
                        if (vodPurchaseAuthority == null) {
                            ToastUtil.showToastText("数据有误");
                            return;
                        }
                        if (vodPurchaseAuthority.isAuthorized()) {
                            downloadVideo(node);
                        } else {
                            ToastUtil.showToastText("该视频无权限下载,请先购买");
                            EventBusHelper.post(node, "event_buy_course_section_event");
                        }
                    }

                    // A failed authority check ends the flow here without a message or a download.
                    @Override
                    public void onFailure(@NotNull String msg) {

                    }
                });
    }

    /**
     * Resumes a paused (Stop) download by its vid through DownloadManager.
     */
    private void resumeDownload(String vid) {
        DownloadManager.getInstance().startDownloadByVid(vid);
    }

}
