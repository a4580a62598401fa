/*
 * Wraps one Aria download receiver as a process-wide manager that starts, stops, resumes, cancels
 * and deletes downloads and reports their state. The receiver is created and registered in the
 * initializer, and every command and query goes through it. Queries keep only tasks whose file
 * path contains the user id stored under "ID", falling back to "default". Aria callbacks arrive on
 * the object itself and are forwarded as entities to the TaskEntityListener list. Completion and
 * running callbacks also reach the single TaskStateListener, keyed by task key.
 */
package app.download

import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadReceiver
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.RecordUtil
import com.quavonex.common.util.SpUtil

/**
 * The object is its own DownloadTaskListener, so the callbacks below fire here once the receiver
 * is registered.
 */
object DownloadManager : DownloadTaskListener {
    private var receiver: DownloadReceiver? = null
    /**
     * add does not check membership, so a listener added twice hears each event twice, and remove
     * drops one occurrence.
     */
    private val listeners = mutableListOf<TaskEntityListener>()

    /**
     * Runs once per process on first access. After release nothing builds a new receiver.
     */
    init {
        receiver = Aria.download(this)
        receiver?.register()
    }


    /**
     * 删除任务及文件
     *
     * @param id 文件路径中包含的标识
     */
    fun deleteTaskFiles(id:String) {
        // Does nothing when the receiver is null.
        val list: MutableList<DownloadEntity> = receiver?.taskList ?: return
        for (downloadEntity in list) {
            // This is a substring match, so id 7 also hits paths holding 17 or 70, and every
            // matching task is removed.
            if (downloadEntity.filePath.contains(id)) {
                downloadEntity.deleteData() //只删除任务
                RecordUtil.delNormalTaskRecord(downloadEntity, true) //删除任务和源文件
            }
        }
    }

    fun cancelTask(taskId: Long) {
        receiver?.load(taskId)?.ignoreCheckPermissions()?.cancel(true)
    }

    /**
     * Listeners are cleared before the stop, so no TaskEntityListener hears the stopAllTask
     * events. stateListener stays set.
     */
    fun release() {
        listeners.clear()
        receiver?.apply {
            stopAllTask()
            unRegister()
        }
        receiver?.destroy()
    }

    fun startDownload(downloadPath: String, localFullPath: String, templateName: String) {
        Log.d("ccc", "DownloadManager.download: downloadPath = $downloadPath")
        Log.d("ccc", "DownloadManager.download: localFullPath = $localFullPath")
        Log.d("ccc", "DownloadManager.download: templateName = $templateName")
        receiver?.apply {
            // Loads by URL, keeps templateName in the extend field and writes to localFullPath.
            // create() builds the task.
            load(downloadPath)?.setExtendField(templateName)?.setFilePath(localFullPath)
                ?.ignoreCheckPermissions()?.ignoreFilePathOccupy()?.create()
        }
    }

    fun getTaskInfo(taskId: Long): TaskInfo? {
        val userId = SpUtil.getString("ID", "default")
        // Entities whose path lacks the user id are dropped before matching.
        val localList = Aria.download(this).totalTaskList.filter { data ->
            (data as DownloadEntity).filePath.contains(userId)
        }
        // taskId is the template's id, not Aria's task id. Takes the first task whose file name (the
        // key's last path segment) holds taskId as a whole number, so 42 matches neither 142 nor 420.
        val idPattern = Regex("(?<![0-9])$taskId(?![0-9])")
        // The cast yields null when nothing matches, and the method then returns null.
        val downloadEntity = localList.find {
            //这里做个简单的匹配
            idPattern.containsMatchIn(it.key.substringAfterLast('/'))
        } as DownloadEntity? ?: return null

        // Any other Aria state, such as waiting, maps to NONE.
        val state = when (downloadEntity.state) {
            IEntity.STATE_FAIL -> TaskState.ERROR
            IEntity.STATE_STOP -> TaskState.STOP
            IEntity.STATE_RUNNING -> TaskState.DOWNLOADING
            IEntity.STATE_COMPLETE -> TaskState.FINISHED
            else -> TaskState.NONE
        }
        // Returns Aria's own entity id, which is the id that cancelTask, resumeTask and stopTask
        // expect.
        return TaskInfo(downloadEntity.id, downloadEntity.fileName, state)
    }

    fun getDownloadedList(): List<DownloadItem>? {
        val userId = SpUtil.getString("ID", "default")
        // Null when the receiver is null, or an empty list when no path holds the user id.
        return receiver?.allCompleteTask?.filter { command ->
            command.filePath.contains(userId)
        }?.map {
            Log.d("ccc", "DownloadManager.getDownloadedList: isComplete = ${it.isComplete}")
            Log.d("ccc", "DownloadManager.getDownloadedList: percent = ${it.percent}")
            Log.d("ccc", "DownloadManager.getDownloadedList: filePath = ${it.filePath}")
            DownloadItem(it)
        }
    }

    fun getDownloadingList(): List<DownloadItem>? {
        val userId = SpUtil.getString("ID", "default")
        // Same filtering as getDownloadedList, applied to tasks that are not complete.
        return receiver?.allNotCompleteTask?.filter { command ->
            command.filePath.contains(userId)
        }?.map {
            Log.d("ccc", "DownloadManager.getDownloadingList: isComplete = ${it.isComplete}")
            Log.d("ccc", "DownloadManager.getDownloadingList: percent = ${it.percent}")
            Log.d("ccc", "DownloadManager.getDownloadingList: filePath = ${it.filePath}")
            DownloadItem(it)
        }
    }

    /**
     * Only onTaskComplete and onTaskRunning notify it, passing the task key rather than an id.
     */
    private var stateListener: TaskStateListener? = null

    fun resumeTask(taskId: Long) {
        receiver?.load(taskId)?.ignoreCheckPermissions()?.resume()
    }

    fun stopTask(taskId: Long) {
        receiver?.load(taskId)?.ignoreCheckPermissions()?.stop()
    }

    fun addListener(listener: TaskEntityListener?) {
        if (listener == null) return
        listeners.add(listener)
    }

    override fun onPre(task: DownloadTask?) {
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    /**
     * No listener hears this event.
     */
    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskResume(task: DownloadTask?) {
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onTaskStart(task: DownloadTask?) {
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onTaskStop(task: DownloadTask?) {
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onTaskCancel(task: DownloadTask?) {
        task ?: return
        Log.d("ccc", "DownloadManager.onTaskCancel: ========================= ")
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    /**
     * Logs before the null check, so the message is kept even when the task is null.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        Log.e("ccc", "DownloadManager.onTaskFail: ${e?.message}")
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        Log.d("ccc", "DownloadManager.onTaskComplete: filePath = ${task?.filePath}")
        Log.d("ccc", "DownloadManager.onTaskComplete: filePath = ${task?.downloadEntity?.filePath}")
        task ?: return
        // The state listener is notified before the entity listeners.
        stateListener?.onStateChanged(TaskState.FINISHED, task.key)
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        task ?: return
        Log.d("ccc", "DownloadManager.onDownloading: speed = ${task.speed}")
        Log.d("ccc", "DownloadManager.onDownloading: percent = ${task.percent}")
        // Reports DOWNLOADING on every running callback, not just the first one.
        stateListener?.onStateChanged(TaskState.DOWNLOADING, task.key)
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    override fun onWait(task: DownloadTask?) {
        task ?: return
        listeners.forEach { it.onTaskChanged(task.entity) }
    }

    /**
     * Only logged. Listeners are not told that the task cannot resume from a break point.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        Log.d("ccc", "DownloadManager.onNoSupportBreakPoint: $task")
    }

    fun removeListener(listener: TaskEntityListener?) {
        if (listener == null) return
        listeners.remove(listener)
    }

    /**
     * After this call, completion and running events still reach the entity listeners.
     */
    fun clearStateListener() {
        stateListener = null
    }

    fun resumeAllTasks() {
        receiver?.resumeAllTask()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setStateListener(listener: TaskStateListener) {
        this.stateListener = listener
    }

    fun stopAllTasks() {
        receiver?.stopAllTask()
    }
}
