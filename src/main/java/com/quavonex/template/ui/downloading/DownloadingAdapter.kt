/*
 * Renders download tasks as list rows with a name, a file-type icon, a size, a state or speed
 * label and a progress bar, plus a selection marker shown only while isManageMode is on.
 * updateItem takes a fresh entity, finds the row whose entity key matches, refreshes that item and
 * redraws only that position; the lookup and the update are synchronized on the adapter.
 */
package com.quavonex.template.ui.downloading

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quavonex.template.R
import app.download.DownloadItem

/**
 * 正在下载适配器
 */
class DownloadingAdapter : BaseQuickAdapter<DownloadItem, BaseViewHolder>(R.layout.item_downloading) {
    /** 是否为管理模式 */
    var isManageMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: DownloadItem) {
        val checkbox = holder.getView<ImageView>(R.id.checkbox)
        checkbox.visibility = if (isManageMode) View.VISIBLE else View.GONE
        checkbox.isSelected = item.isSelected

        // Every item must carry a DownloadEntity; any other entity type makes this cast throw.
        val entity = item.entity as DownloadEntity
        holder.setText(R.id.tvName, entity.str)
            .setImageResource(R.id.ivIcon, getFileIconRes(entity.fileName))
            .setText(R.id.tvSize, Formatter.formatFileSize(context, entity.fileSize))
            .setText(R.id.tvSpeed, "${Formatter.formatFileSize(context, entity.speed)}/s")
        // The state decides the final label, so only a running task shows its speed, such as 1.5
        // MB/s, while other states show a fixed word.
        val tvSpeed = holder.getView<TextView>(R.id.tvSpeed)
        tvSpeed.text = when (entity.state) {
            IEntity.STATE_FAIL -> "下载失败"
            IEntity.STATE_COMPLETE -> "下载完成"
            IEntity.STATE_STOP -> "下载暂停"
            IEntity.STATE_WAIT -> "等待下载"
            IEntity.STATE_RUNNING -> "${Formatter.formatFileSize(context, entity.speed)}/s"
            IEntity.STATE_PRE -> "准备下载"
            IEntity.STATE_POST_PRE -> "STATE_POST_PRE"
            IEntity.STATE_CANCEL -> "STATE_CANCEL"
            else -> entity.state.toString()
        }
        holder.getView<LinearProgressIndicator>(R.id.progress).progress = entity.percent
    }

    /**
     * 获取文件图标
     * @param fileName 文件名
     */
    private fun getFileIconRes(fileName: String): Int {
        // Matching is a case-sensitive substring test with pdf checked first, so report.pdf gets
        // the pdf icon while REPORT.PDF falls through to the generic icon.
        return if (fileName.contains("pdf")) {
            R.drawable.icon_pdf
        } else if (fileName.contains("ppt")) {
            R.drawable.icon_ppt
        } else {
            R.drawable.icon_file
        }
    }

    /**
     * 查询item的index，index=-1说明不存在
     * @param key 下载地址
     */
    @Synchronized
    private fun findItemIndex(key: String): Int {
        // Scans in list order and returns the position of the first item whose entity key equals
        // the download address.
        for (item in data) {
            if (item.entity.key == key) {
                return this.data.indexOf(item)
            }
        }
        return -1
    }

    /**
     * 更新下载信息
     * @param item 任务的absEntity
     */
    @Synchronized
    fun updateItem(item: AbsEntity) {
        val p = findItemIndex(item.key)
        // Keys with no row are ignored, so updates for tasks not in the list change nothing.
        if (p <= -1) return  //没有找到数据
        data[p].updateEntity(item)
        notifyItemChanged(p)
    }
}
