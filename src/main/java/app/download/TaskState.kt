package app.download

/**
 * State of a download task as DownloadManager reports it.
 */
enum class TaskState {
    NONE, DOWNLOADING, STOP, ERROR, FINISHED
}
