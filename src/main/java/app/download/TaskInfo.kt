package app.download

/**
 * A download task's id, file name and state.
 */
data class TaskInfo(val id: Long, val fileName: String?, val state: TaskState)
