/*
 * Binds each DownloadItem to an item_downloaded_file row, showing the name, a size formatted for
 * the device locale and an icon chosen from the file name. The select marker appears only in
 * manage mode and mirrors item.isSelected. item.entity must be a DownloadEntity, or the cast
 * throws.
 */
package com.quavonex.template.ui.downloaded

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import com.arialyy.aria.core.download.DownloadEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.template.R
import app.download.DownloadItem

/**
 * 已下载文件
 */
class DownloadedFileAdapter : BaseQuickAdapter<DownloadItem, BaseViewHolder>(R.layout.item_downloaded_file) {

    /**
     * This is read only when a row binds, so after changing it, rows must be rebound before they
     * show or hide the marker.
     */
    var isManageMode = false//下载文件管理

    override fun convert(holder: BaseViewHolder, item: DownloadItem) {
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        ivSelect.visibility = if (isManageMode) View.VISIBLE else View.GONE
        ivSelect.isSelected = item.isSelected
        val task = item.entity as DownloadEntity
        holder.setText(R.id.tv_file_name, task.str)
            .setImageResource(R.id.iv_file_icon, getFileIconRes(task.fileName))
            .setText(R.id.tv_file_size, Formatter.formatFileSize(context, task.fileSize))
    }

    /**
     * The checks are case-sensitive substring matches tried in order: "a.pdf.ppt" gets the PDF
     * icon, and "Slides.PPT" gets the default icon.
     */
    private fun getFileIconRes(filename: String): Int {

        return if (filename.contains("pdf"))
            R.drawable.ic_file_pdf
        else if (filename.contains("ppt")) {
            R.drawable.ic_file_ppt
        } else {
            R.drawable.ic_file_default
        }
    }
}
