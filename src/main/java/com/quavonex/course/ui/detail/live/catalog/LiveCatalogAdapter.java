/*
 * Displays the live catalog rows and starts offline downloads from them. convert binds each row
 * from its LiveCourseCatalogueBean: index, name, live-state text, colour and time, plus a download
 * area whose icon, ring and label follow the item's AliyunDownloadMediaInfo status. A tap on that
 * area goes through onDownloadClick, which throttles taps and then, depending on status, either
 * fetches play auth and hands a VidAuth to DownloadManager.prepareDownload or asks the manager to
 * start or stop by vid. The adapter reads status and progress from the items but never writes
 * them.
 */
package com.quavonex.course.ui.detail.live.catalog;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import at.grabner.circleprogress.CircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidAuth;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CourseVideoParamsBean;
import com.quavonex.course.network.model.LiveCourseCatalogueBean;
import com.quavonex.course.ui.download.DownloadManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

public class LiveCatalogAdapter extends BaseQuickAdapter<LiveCourseCatalogueBean, BaseViewHolder> {
    /**
     * Time of the last accepted download tap; there is one value for the whole adapter, so a tap
     * on any row blocks taps on every row for 800 ms.
     */
    private long lastClickTime = 0;

    public LiveCatalogAdapter(@Nullable List<LiveCourseCatalogueBean> data) {
        super(CourseResources.LayoutIds.item_live_catalog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveCourseCatalogueBean item) {
        // The index label is one-based and zero-padded below ten: position 0 shows "01", position
        // 9 shows "10", position 10 shows "11".
        int position = holder.getAdapterPosition();
        // The background follows the selected flag that the fragment sets; the download area is
        // hidden for items without VOD, and the free tag is hidden for items that are not free.
        holder.setBackgroundResource(CourseResources.IdRes.item_root, item.isSelected() ? CourseResources.ColorRes.bg_catalog_selected : CourseResources.ColorRes.bg_catalog_normal)
                .setText(CourseResources.IdRes.tv_index, (position < 9 ? "0" : "") + (position + 1))
                .setText(CourseResources.IdRes.tv_name, item.getName())
                .setText(CourseResources.IdRes.tv_status, getStatusText(item)).setTextColor(CourseResources.IdRes.tv_status, getStatusColor(item))
                .setText(CourseResources.IdRes.tv_time, getTimeText(item))
                .setGone(CourseResources.IdRes.download_layout, !item.hasVod())
                .setGone(CourseResources.IdRes.tv_free, !item.isFree());

        // Idle and Complete show no text label; any other status shows either a percentage or a
        // word.
        boolean hideDownloadStatus = item.getStatus() == AliyunDownloadMediaInfo.Status.Idle || item.getStatus() == AliyunDownloadMediaInfo.Status.Complete;
        holder.setGone(CourseResources.IdRes.tv_download_status,hideDownloadStatus);
        if (item.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            // While downloading, the label is the progress as a percent: progress 42 gives "42%".
            holder.setText(CourseResources.IdRes.tv_download_status, StringFormatUtil.formatIntArg("%d%%", item.getDownloadProgress()));
        }else {
            holder.setText(CourseResources.IdRes.tv_download_status, getDownloadStatusText(item.getStatus()));
        }

        // Uses the same states as the label: Idle or Complete show the static icon, and any other
        // status shows the progress ring.
        boolean hideProgress = (item.getStatus() == AliyunDownloadMediaInfo.Status.Idle) || (item.getStatus() == AliyunDownloadMediaInfo.Status.Complete);

        ((CircleProgressView) holder.getView(CourseResources.IdRes.progress_download)).setValue(item.getDownloadProgress());
        // The ring's value is set on every bind, even while it is hidden, so it holds the current
        // progress as soon as it appears.
        holder.setVisible(CourseResources.IdRes.iv_download, hideProgress)
                .setVisible(CourseResources.IdRes.progress_download, !hideProgress);
        if (item.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            holder.setImageResource(CourseResources.IdRes.iv_download, CourseResources.DrawableRes.ic_download_complete);
        } else {
            holder.setImageResource(CourseResources.IdRes.iv_download, CourseResources.DrawableRes.ic_download);
        }
        // A new listener is set on every bind and captures this row's item, so a recycled view
        // never acts on the item it showed before.
        holder.getView(CourseResources.IdRes.download_layout).setOnClickListener(view -> onDownloadClick(item, view));
    }

    private void onDownloadClick(LiveCourseCatalogueBean item, View view) {
        // Ignore repeated clicks within 800 ms
        if (System.currentTimeMillis() - lastClickTime < 800) {
            return;
        }
        // Recorded before the switch, so a tap on a status with no case still starts the 800 ms
        // window.
        lastClickTime = System.currentTimeMillis();
        Log.d("ccc", "LiveCatalogAdapter.convert: ============download_layout========= ");
        // The download directory is ensured on every accepted tap, before any download call.
        DownloadManager.getInstance().ensureDownloadDir();
        // Only Idle, Stop and Start have cases; a tap in any other status, Complete included, does
        // nothing beyond the directory check. Stop goes through pauseDownload and Start through
        // resumeDownload, which call startDownloadByVid and stopDownloadByVid on the manager.
        switch (item.getStatus()) {
            case Idle:
                downloadItem(item);
                break;
            case Stop:
                pauseDownload(item.getVid());
                break;
            case Start:
                resumeDownload(item.getVid());
                break;
        }
    }

    /**
     * Not started shows the start and finish times joined by "--", finished shows the duration,
     * and on air shows the played time. The checks run in that order, so the first true state
     * wins, and an item in none of them gets an empty string.
     */
    private String getTimeText(LiveCourseCatalogueBean item) {
        if (item.isNotStarted()) {
            return item.getStartTime() + "--" + item.getFinishTime();
        } else if (item.isFinished()) {
            return item.getDuration();
        } else if (item.onAir()) {
            return item.getHasPlayTime();
        }
        return "";
    }

    /**
     * Returns 0, a fully transparent colour int, when the item is in none of the three states; the
     * on-air colour comes from a resource, while the other two are literals.
     */
    @ColorInt
    private int getStatusColor(LiveCourseCatalogueBean item) {
        if (item.isNotStarted()) {
            return Color.parseColor("#FFC22D");
        } else if (item.isFinished()) {
            return Color.parseColor("#999999");
        } else if (item.onAir()) {
            return getContext().getResources().getColor(CourseResources.ColorRes.color_on_air);
        } else {
            return 0;
        }

    }

    /**
     * Checks the states in the same order as getTimeText and getStatusColor, so a row's text,
     * colour and time describe the same state.
     */
    private String getStatusText(LiveCourseCatalogueBean item) {
        if (item.isNotStarted()) {
            return "等待开播";
        } else if (item.isFinished()) {
            return "直播结束";
        } else if (item.onAir()) {
            return "正在直播";
        }
        return "";
    }

    /**
     * Idle shares the Prepare label, though convert hides the label for Idle. Start and Complete
     * fall through to an empty string; Start shows a percentage instead.
     */
    private String getDownloadStatusText(AliyunDownloadMediaInfo.Status status) {
        switch (status) {
            case Idle:
            case Prepare:
                return "准备下载";
            case Stop:
                return "下载暂停";
            case Error:
                return "下载失败";
            case Wait:
                return "等待下载";
            case File:
                return "处理文件";
            case Delete:
                return "文件已删除";
        }
        return "";
    }

    private void requestDownload(LiveCourseCatalogueBean item) {
        // The results are observed on the main thread so the callbacks can show toasts.
        CourseApiClient.getInstance4().getCourseApi().getLivePlayParam(item.getLiveId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CourseVideoParamsBean>() {
                    @Override
                    protected void onCodeReceived(int code) {
                        // The parent handling runs first; code 1077 adds its own toast on top of
                        // it.
                        super.onCodeReceived(code);
                        if (code == 1077) {
                            ToastUtil.showToastText("请先购买");
                        }
                    }

                    @Override
                    public void onSuccess(CourseVideoParamsBean data) {

                        // A null body is reported as bad data, and no download is prepared.
                        if (data == null) {
                            ToastUtil.showToastText("数据有误");
                            return;
                        }
                        // The download source is built from the returned vid and play auth with
                        // the player's global region, the same way the fragment builds its
                        // playback source.
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid(data.getVid());
                        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                        vidAuth.setPlayAuth(data.getPlayAuth());

                        DownloadManager.getInstance().prepareDownload(vidAuth);
                    }


                    @Override
                    public void onFailure(@NotNull String message) {
                        ToastUtil.showToastText(message);
                    }
                });
    }

    private void downloadItem(LiveCourseCatalogueBean item) {
        requestDownload(item);
    }

    private void pauseDownload(String vid) {
        DownloadManager.getInstance().startDownloadByVid(vid);
    }

    private void resumeDownload(String vid) {
        DownloadManager.getInstance().stopDownloadByVid(vid);
    }
}
