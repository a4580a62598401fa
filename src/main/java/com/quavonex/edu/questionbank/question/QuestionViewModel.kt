/*
 * Backs a question-answering screen: it fetches question pages from service, turns the flat result
 * list into root questions with their child questions attached, uploads cached answers, and
 * changes a question's collect and error status. Each request is subscribed on the RxJava io
 * scheduler, and results come back through postValue into private MutableLiveData fields, each
 * exposed read-only through a LiveData getter. Answers live in the shared AnswerCache object.
 * pendingAnswers and savedAnswers are merged into one JSON payload and snapshotted before sending,
 * and the cache is trimmed on the main looper only after a successful upload. saveAnswers then
 * chains into loadRecordAnswers, whose outcome drives submitResult and exit.
 */
package com.quavonex.edu.questionbank.question

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.quavonex.common.network.ResultObserver
import com.quavonex.edu.questionbank.QuestionBankViewModel
import com.quavonex.edu.questionbank.network.model.AnswerResultBean
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.network.model.QuestionListResultNew
import com.quavonex.edu.questionbank.network.model.UserAnswer

import io.reactivex.schedulers.Schedulers

class QuestionViewModel : QuestionBankViewModel() {

    /**
     * Set from the response's data.noMoreData; false when the response or its data is null.
     */
    private val mutableNoMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> get() = mutableNoMoreData

    /**
     * Posted only by loadQuestionPage, and only for the first page (pageIndex null or 1); 0 when
     * every question is answered.
     */
    private val mutableFirstUnansweredIndex = MutableLiveData<Int>()
    val firstUnansweredIndex: LiveData<Int> get() = mutableFirstUnansweredIndex

    /**
     * Holds only root questions, with children nested inside them; an empty list is posted on
     * failure so observers still get a value.
     */
    private val mutableData = MutableLiveData<List<QuestionData>>()
    val data: LiveData<List<QuestionData>> get() = mutableData

    /**
     * Pair of (questionId, true when the new status is 1).
     */
    private val mutableCollectState = MutableLiveData<Pair<Int, Boolean>>()
    val collectState: LiveData<Pair<Int, Boolean>> get() = mutableCollectState

    /**
     * True after a successful upload, or at once when both answer caches are empty; false on
     * failure.
     */
    private val mutableSaveResult = MutableLiveData<Boolean>()
    val saveResult: LiveData<Boolean> get() = mutableSaveResult

    /**
     * True only when the loadRecordAnswers request succeeds; false when it or the saveAnswers
     * upload fails.
     */
    private val mutableSubmitResult = MutableLiveData<Boolean>()
    val submitResult: LiveData<Boolean> get() = mutableSubmitResult

    /**
     * Posted true when submitAnswers has nothing to send, or when a response carries a code other
     * than 0.
     */
    private val mutableExit = MutableLiveData<Boolean>()
    val exit: LiveData<Boolean> get() = mutableExit

    /**
     * Pair of (parentId, questionId), so the UI can find the child inside its parent.
     */
    private val mutableRemoveResult = MutableLiveData<Pair<Int, Int>>()
    val removeResult: LiveData<Pair<Int, Int>> get() = mutableRemoveResult

    /**
     * Fire-and-forget: the result goes to ResultLogger and no LiveData is updated.
     */
    fun loadStringList() {
        service.getQuestionErrorTypes()
            .subscribeOn(Schedulers.io())
            .subscribe(StringListCallback())
    }

    // 把请求到的字符串列表交给 ResultLogger
    private class StringListCallback: ResultObserver<List<String>>() {
        /**
         * Passes the list through unchanged, null included.
         */
        override fun onSuccess(o: List<String>?) {
            handleStringList(o as List<String>?)
        }

        /**
         * Failures are ignored, so ResultLogger is left as it was.
         */
        override fun onFailure(msg: String) {
        }

        fun handleStringList(list: List<String>?) {
            ResultLogger.saveList(list)
        }
    }

    /**
     * lastQuestion is a parent question from an earlier page; children in this page whose parentId
     * matches its id are attached to it as well.
     */
    fun loadQuestionList(
        questionSourceType: Int,
        catalogId: Int,
        modeId: Int,
        recordId: Int,
        pageIndex: Int?,
        lastQuestion: QuestionData? = null
    ) {
        // Source types 1 to 4 each pick their own endpoint; any other value falls back to
        // getQuestionInfo with its fixed 0 and 1 arguments.
        val observable = when (questionSourceType) {
            1 -> service.getErrorQuestions(catalogId, modeId, recordId, pageIndex, BaseQuestionActivity.extraRequestParam())
            2 -> service.getCollectQuestions(catalogId, modeId, recordId, pageIndex, BaseQuestionActivity.extraRequestParam())
            3 -> service.getRecordQuestions(catalogId, modeId, recordId, pageIndex, BaseQuestionActivity.extraRequestParam())
            4 -> service.getDailyTaskQuestions(catalogId, pageIndex, BaseQuestionActivity.extraRequestParam())
            else -> service.getQuestionInfo(
                catalogId.toString(),
                modeId,
                recordId,
                0,
                1,
                pageIndex,
                BaseQuestionActivity.extraRequestParam()
            )
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<QuestionListResultNew>() {
                override fun onSuccess(qlrn: QuestionListResultNew?) {
                    // The flag is posted before the list, so it is updated even when the list is
                    // empty.
                    mutableNoMoreData.postValue(qlrn?.data?.noMoreData ?: false)
                    val qbs: MutableList<QuestionData> = mutableListOf()
                    if (qlrn?.data?.list != null) {
                        qbs.addAll(qlrn.data!!.list)
                    }

                    val aqbs: MutableList<QuestionData> = mutableListOf()
                    // Children attached here are not removed from qbs, and they never reach aqbs,
                    // because lastQuestion itself is not in this page.
                    lastQuestion?.let {
                        // 把请求到的属于 lastQuestion 的子题加入 lastQuestion
                        qbs.forEach { q ->
                            if (q.parentId == lastQuestion.id) {
                                lastQuestion.addChildQuestion(q)
                            }
                        }
                    }
                    // 数据格式化，把子题挂载到父题对象的 childQuestionList 中
                    val i = qbs.iterator()
                    // Roots must be moved out first, so that the child scan below only walks
                    // non-root questions. Example: [A(root, big, id 5), a1(parent 5), x(parent 3),
                    // B(root, id 6)] leaves aqbs = [A, B] and qbs = [a1, x].
                    while (i.hasNext()) {
                        val q = i.next()
                        if (q.isRoot) {
                            aqbs.add(q)
                            i.remove()
                        }
                    }
                    // Continuing the example, A takes a1 and qbs becomes [x]; B is not a big
                    // question and takes nothing. A non-root whose parent is neither a root here
                    // nor lastQuestion stays in qbs and is dropped from the output.
                    aqbs.forEach { bq ->
                        if (qbs.isNotEmpty()) {
                            val j = qbs.iterator()
                            if (bq.isBigQuestion) {
                                while (j.hasNext()) {
                                    val q = j.next()
                                    if (q.parentId == bq.id) {
                                        // 子题
                                        bq.addChildQuestion(q)
                                        j.remove()
                                    }
                                }
                            }
                        } else {
                            // return@forEach only skips to the next root; once qbs is empty, every
                            // remaining root is skipped.
                            return@forEach
                        }
                    }
                    mutableData.postValue(aqbs)
                }

                override fun onFailure(msg: String) {
                    // The empty list is posted before the message, so a screen waiting for data
                    // stops loading either way.
                    mutableData.postValue(mutableListOf())
                    errorMessage.postValue(msg)
                }
            })
    }

    /**
     * Calls changeErrorStatus with status 0 for this question; failures are silently ignored.
     */
    fun removeQuestion(catalogId: Int, parentId: Int, questionId: Int) {
        service.changeErrorStatus(catalogId, questionId, 0)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    mutableRemoveResult.postValue(Pair(parentId, questionId))
                }

                override fun onFailure(msg: String) = Unit
            })
    }

    fun submitAnswers(
        questionSourceType: Int,
        catalogId: Int,
        recordId: Int,
        time: CharSequence
    ) {
        // With nothing cached there is no request: the screen is told to exit and the save counts
        // as successful.
        if (AnswerCache.pendingAnswers.isEmpty() && AnswerCache.savedAnswers.isEmpty()) {
            mutableExit.postValue(true)
            mutableSaveResult.postValue(true)
            return
        }

        // When both maps are non-empty, putAll writes pending entries into savedAnswers before the
        // request, so for a shared key the pending answer wins and the merged map becomes the
        // payload.
        val answers = if (AnswerCache.pendingAnswers.isNotEmpty()) {
            // 有新答案，合并
            if (AnswerCache.savedAnswers.isEmpty()) {
                // 无已保存的答案
                Gson().toJson(AnswerCache.pendingAnswers)
            } else {
                // 有已保存的答案，打包提交
                AnswerCache.savedAnswers.putAll(AnswerCache.pendingAnswers)
                Gson().toJson(AnswerCache.savedAnswers)
            }
        } else {
            // 提交已保存的答案
            Gson().toJson(AnswerCache.savedAnswers)
        }

        // toMap copies, so these snapshots hold exactly what was serialized, even if the live maps
        // change while the request runs; sentSaved already includes the merged pending entries.
        val sentPending = AnswerCache.pendingAnswers.toMap()
        val sentSaved = AnswerCache.savedAnswers.toMap()

        // Daily tasks (type 4) use their own endpoint, which takes neither recordId nor time.
        val observable = when(questionSourceType) {
            4 -> service.saveDailyTaskAnswer(catalogId, answers)
            else -> service.saveUserAnswer(catalogId, recordId, answers, time.toString())
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<AnswerResultBean?>() {
                override fun onSuccess(bean: AnswerResultBean?) {
                    // The sent answers are removed from both caches only on success. After a
                    // failure nothing is lost and the same answers can be sent again.
                    Handler(Looper.getMainLooper()).post {
                        // 清空记录
                        AnswerCache.removeSent(AnswerCache.pendingAnswers, sentPending)
                        // 已提交到接口，清空记录
                        AnswerCache.removeSent(AnswerCache.savedAnswers, sentSaved)
                    }
                    // Posted from the callback thread, not inside the main-looper block, so
                    // observers may see true before the caches are trimmed.
                    mutableSaveResult.postValue(true)
                }

                override fun onCodeReceived(code: Int) {
                    super.onCodeReceived(code)
                    // A code other than 0 ends the screen; this runs alongside onSuccess or
                    // onFailure and does not replace them.
                    if (code != 0) {
                        // 失败
                        mutableExit.postValue(true)
                    }
                }

                // The caches are not touched here, so a retry sends the same answers again.
                override fun onFailure(msg: String) {
                    errorMessage.postValue(msg)
                    mutableSaveResult.postValue(false)
                }
            })
    }

    /**
     * Same upload as submitAnswers, but the result is reported through submitResult, and nothing
     * is posted to saveResult.
     */
    fun saveAnswers(questionSourceType: Int, catalogId: Int, recordId: Int, time: CharSequence) {
        if (AnswerCache.pendingAnswers.isEmpty() && AnswerCache.savedAnswers.isEmpty()) {
            // With nothing to upload it goes straight to the second request.
            loadRecordAnswers(questionSourceType, catalogId, recordId)
            return
        }

        val answers = if (AnswerCache.pendingAnswers.isNotEmpty()) {
            // 有新答案，合并
            if (AnswerCache.savedAnswers.isEmpty()) {
                // 无已保存的答案
                Gson().toJson(AnswerCache.pendingAnswers)
            } else {
                // 有已保存的答案，打包提交
                AnswerCache.savedAnswers.putAll(AnswerCache.pendingAnswers)
                Gson().toJson(AnswerCache.savedAnswers)
            }
        } else {
            // 提交已保存的答案
            Gson().toJson(AnswerCache.savedAnswers)
        }

        val sentPending = AnswerCache.pendingAnswers.toMap()
        val sentSaved = AnswerCache.savedAnswers.toMap()

        val observable = when(questionSourceType) {
            4 -> service.saveDailyTaskAnswer(catalogId, answers)
            else -> service.saveUserAnswer(catalogId, recordId, answers, time.toString())
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<AnswerResultBean?>() {
                override fun onSuccess(bean: AnswerResultBean?) {
                    Handler(Looper.getMainLooper()).post {
                        // 清空记录
                        AnswerCache.removeSent(AnswerCache.pendingAnswers, sentPending)
                        // 已提交到接口，清空记录
                        AnswerCache.removeSent(AnswerCache.savedAnswers, sentSaved)
                    }
                }

                // The follow-up request starts from onComplete, not onSuccess, so it runs only
                // after this upload's stream has completed.
                override fun onComplete() {
                    loadRecordAnswers(questionSourceType, catalogId, recordId)
                }

                override fun onFailure(msg: String) {
                    errorMessage.postValue(msg)
                    // A failed upload is reported on submitResult, the same field that
                    // loadRecordAnswers reports on.
                    mutableSubmitResult.postValue(false)
                }
            })
    }

    fun submitAnswersSilently(
        questionSourceType: Int,
        catalogId: Int,
        recordId: Int,
        time: CharSequence
    ) {
        /**
         * 做了选择，但是没有提交到接口保存本地已保存的数据
         */
        AnswerCache.submitting = true
        // Only savedAnswers is sent and pendingAnswers is left alone; there is no empty check, so
        // an empty map is sent as an empty JSON object.
        val answers = Gson().toJson(AnswerCache.savedAnswers)
        val sent = AnswerCache.savedAnswers.toMap()
        val observable = when(questionSourceType) {
            4 -> service.saveDailyTaskAnswer(catalogId, answers)
            else -> service.saveUserAnswer(catalogId, recordId, answers, time.toString())
        }

        // No LiveData is updated for this path; the only visible effect is the cache and the
        // submitting flag.
        observable.subscribeOn(Schedulers.io())
            .subscribe(AnswerSubmitCallback(sent))
    }

    /**
     * A nested class, not an inner one, so it cannot reach the view model's LiveData; it carries
     * only the snapshot it must remove.
     */
    private class AnswerSubmitCallback(
        private val sent: Map<Int, UserAnswer>
    ): ResultObserver<AnswerResultBean>() {
        override fun onSuccess(bean: AnswerResultBean?) {
            // The sent answers are removed from savedAnswers only after a successful upload.
            Handler(Looper.getMainLooper()).post {
                // The flag is cleared in the same main-looper task, after the removal, so code
                // that checks submitting never sees it false while the sent answers are still in
                // the cache.
                AnswerCache.removeSent(AnswerCache.savedAnswers, sent)
                AnswerCache.submitting = false
            }
        }

        override fun onFailure(msg: String) {
            // On failure the flag is cleared on the callback thread directly, and savedAnswers
            // keeps everything for the next attempt.
            AnswerCache.submitting = false
        }
    }

    /**
     * Despite the name, this calls the submit endpoints (submitUserAnswer or
     * submitDailyTaskAnswer), and their result drives submitResult and exit.
     */
    private fun loadRecordAnswers(questionSourceType: Int, catalogId: Int, recordId: Int) {
        val observable = when(questionSourceType) {
            4 -> service.submitDailyTaskAnswer(catalogId)
            else -> service.submitUserAnswer(catalogId, recordId)
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    mutableSubmitResult.postValue(true)
                }

                override fun onCodeReceived(code: Int) {
                    super.onCodeReceived(code)
                    if (code != 0) {
                        mutableExit.postValue(true)
                    }
                }

                override fun onFailure(msg: String) {
                    errorMessage.postValue(msg)
                    mutableSubmitResult.postValue(false)
                }
            })
    }

    fun collectQuestion(catalogId: Int, questionId: Int, status: Int) {
        service.changeCollectStatus(catalogId, questionId, status)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    // status 1 maps to true; any other value is reported as false.
                    mutableCollectState.postValue(Pair(questionId, status == 1))
                }

                override fun onFailure(msg: String) = Unit
            })
    }

    /**
     * A variant of loadQuestionList for the default source and for daily tasks (type 4) only;
     * isReset is passed through to getQuestionInfo, and the first page also gets a resume
     * position.
     */
    fun loadQuestionPage(
        questionSourceType: Int,
        catalogId: Int,
        modeId: Int,
        recordId: Int,
        isReset: Int,
        pageIndex: Int?,
        lastQuestion: QuestionData? = null
    ) {
        val observable = when (questionSourceType) {
            4 -> service.getDailyTaskQuestions(catalogId, pageIndex, BaseQuestionActivity.extraRequestParam())
            else -> service.getQuestionInfo(catalogId.toString(), modeId, recordId, isReset, 1, pageIndex, BaseQuestionActivity.extraRequestParam())
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<QuestionListResultNew>() {
                override fun onSuccess(qlrn: QuestionListResultNew?) {
                    mutableNoMoreData.postValue(qlrn?.data?.noMoreData ?: false)
                    val qbs: MutableList<QuestionData> = mutableListOf()
                    if (qlrn?.data?.list != null) {
                        qbs.addAll(qlrn.data!!.list)
                    }

                    val aqbs: MutableList<QuestionData> = mutableListOf()
                    lastQuestion?.let {
                        // 把请求到的属于 lastQuestion 的子题加入 lastQuestion
                        qbs.forEach { q ->
                            if (q.parentId == lastQuestion.id) {
                                lastQuestion.addChildQuestion(q)
                            }
                        }
                    }
                    // 数据格式化，把子题挂载到父题对象的 childQuestionList 中
                    val i = qbs.iterator()
                    while (i.hasNext()) {
                        val q = i.next()
                        if (q.isRoot) {
                            aqbs.add(q)
                            i.remove()
                        }
                    }
                    aqbs.forEach { bq ->
                        if (qbs.isNotEmpty()) {
                            val j = qbs.iterator()
                            if (bq.isBigQuestion) {
                                while (j.hasNext()) {
                                    val q = j.next()
                                    if (q.parentId == bq.id) {
                                        // 子题
                                        bq.addChildQuestion(q)
                                        j.remove()
                                    }
                                }
                            }
                        } else {
                            return@forEach
                        }
                    }
                    mutableData.postValue(aqbs)

                    // Only the first page computes a resume position; later pages leave
                    // firstUnansweredIndex unchanged.
                    if (pageIndex == null || pageIndex == 1) {
                        var index = -1
                        aqbs.forEachIndexed { i, it ->
                            if (it.isBigQuestion) {
                                // 第一下没答过的子题下标
                                val question = it.childQuestionList?.firstOrNull { q -> !q.hasAnswered() }
                                // indexOf(null) gives -1 when every child is answered, and a null
                                // child list gives 0; both end up as child index 0.
                                val it1: Int = it.childQuestionList?.indexOf(question) ?: 0
                                // This is set for every big question, not just the first
                                // unanswered one, so each parent reopens on its own first
                                // unanswered child.
                                it.childQuestionIndex = if (it1 < 0) {
                                    0
                                } else {
                                    it1
                                }
                                // Example: roots [S0 answered, B1 with children (c0 answered, c1
                                // not), S2 not answered] give B1.childQuestionIndex = 1 and index
                                // = 1, so position 1 is posted.
                                if (question != null && index == -1) {
                                    index = i
                                }
                            } else {
                                if (index == -1 && !it.hasAnswered()) {
                                    index = i
                                }
                            }
                        }
                        // -1 means nothing is unanswered, and the screen then starts at the first
                        // question.
                        mutableFirstUnansweredIndex.postValue(if (index != -1) index else 0)
                    }
                }

                override fun onFailure(msg: String) {
                    mutableData.postValue(mutableListOf())
                    errorMessage.postValue(msg)
                }
            })
    }
}
