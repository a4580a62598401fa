package app.download

import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.download.DownloadEntity

/**
 * A row of the download lists, wrapping the downloader's entity; isSelected marks it in manage
 * mode.
 */
class DownloadItem(var entity: DownloadEntity) {
    var isSelected = false

    fun updateEntity(entity: AbsEntity) {
        this.entity = entity as DownloadEntity
    }
}
