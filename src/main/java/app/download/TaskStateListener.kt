package app.download

/**
 * Told when a task is downloading or has finished; key is the task's key.
 */
interface TaskStateListener {
    fun onStateChanged(state: TaskState, key: String)
}
