package app.download

import com.arialyy.aria.core.download.DownloadEntity

/**
 * Told of every change of a task's entity.
 */
interface TaskEntityListener {
    fun onTaskChanged(entity: DownloadEntity)
}
