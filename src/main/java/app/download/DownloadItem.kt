package app.download

import com.arialyy.aria.core.download.DownloadEntity

/**
 * A row of the download lists, wrapping the downloader's entity.
 */
class DownloadItem(val entity: DownloadEntity)
