/*
 * Models one question-bank item as Gson parses it from JSON and passes it between screens as a
 * Serializable, combining server fields with the learner's answers and screen state. Answers live
 * in one lazily created list that getMyAnswer, changeAnswer, addAnswer, setEssayAnswer and
 * removeAnswer all edit, and answerResult grades that list against the standard answer. Compound
 * questions hold sub-questions in childQuestionList, filled by addChildQuestion or
 * setChildQuestion, while isRoot and isBigQuestion decide which items act as containers. Nullable
 * server fields are read through getters that substitute empty defaults.
 */
package com.quavonex.edu.questionbank.network.model

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The private constructor properties are read only through the non-null getters below, and the
 * SerializedName annotations let Gson fill standardAnswer and option from differently named JSON
 * keys.
 */
data class QuestionData(
    val id: Int,
    val questionTypeName: String,
    /**
     * 题目类型
     * 1：单选题、3：判断题
     * 2：多选题
     * 0：填空题
     * 4：问答题
     */
    val questionType: Int,
    /**
     * 题目解析
     */
    val analysis: String,
    /**
     * 是否收藏
     */
    var isCollect: Int?,
    /**
     * 大题才有子题目
     */
    var childQuestionList: ArrayList<QuestionData>?,
    /**
     * 题目内容
     */
    private val content: String?,
    /**
     * 标准答案
     */
    @SerializedName("standardAnswerList")
    private val standardAnswer: List<String>?,
    /**
     * 答题结果
     */
    private var userAnswer: ArrayList<String>?,
    /**
     * 题目选项
     */
    @SerializedName("optionList")
    private var option: List<String>?,
    private val level: Int = 0,
    /**
     * 父级id
     */
    val parentId: Int? = null,
    /**
     * 补充说明
     */
    val supplyInfo: String? = null,
    /**
     * 题目内容媒体信息
     */
    val contentMediaVo: MediaInfo? = null,
    /**
     * 题目解析媒体信息
     */
    val analysisMediaVo: MediaInfo? = null
) : Serializable {
    /**
     * The listening, reading and cloze codes mark the container types that isBigQuestion checks.
     */
    companion object {
        const val QUESTION_TYPE_SINGLE_CHOICE = 1
        const val QUESTION_TYPE_MULTI_CHOICE = 2
        const val QUESTION_TYPE_BLANK = 0
        const val QUESTION_TYPE_JUDGE = 3
        const val QUESTION_TYPE_ESSAY = 4
        const val QUESTION_TYPE_LISTENING = 6

        /**
         * 阅读理解：包含子题目，子题目为单选题，答题卡样式需要样式优化
         */
        const val QUESTION_TYPE_READING_COMPREHENSION = 7

        /**
         * 完形填空：包含子题目，子题目为单选题，答题卡样式需要样式优化
         */
        const val QUESTION_TYPE_CLOSE_TEST = 8
    }

    /**
     * Properties declared in the body, like this one, are left out of equals and hashCode but are
     * still written when the object is serialized.
     */
    var showAnalysis = false

    /**
     * Creates the list on first use so a question parsed without children can gain them;
     * duplicates are not filtered.
     */
    fun addChildQuestion(child: QuestionData) {
        if (childQuestionList == null) {
            childQuestionList = ArrayList<QuestionData>()
        }

        childQuestionList?.add(child)
    }

    /**
     * Replaces any earlier selection with one option, whereas addAnswer appends.
     */
    fun changeAnswer(optionIndex: String) {
        getMyAnswer().clear()
        getMyAnswer().add(optionIndex)
    }

    /**
     * 0:未做
     * 1：错误
     * 2：缺选
     * 3：正确
     */
    val answerResult: Int
        get() {
            // Nothing stored yields 0 before any grading, so an untouched question never counts as
            // wrong.
            if (userAnswer.isNullOrEmpty()) {
                return 0
            }

            // 问答题交由用户自评，有答案即为正确，前端应去掉正误标识
            if (isEssayQuestion) {
                return if (userAnswer?.any { it.isNotEmpty() } == true) 3 else 0
            }

            // An answer longer than the standard list is wrong outright; with no standard answer
            // the size is 0, so any answer scores 1.
            val answerSize = userAnswer?.size ?: 0
            val standardAnswerSize: Int = standardAnswer?.size ?: 0
            if (answerSize > standardAnswerSize) {
                return 1
            }

            // With standard [A, C], user [A] has no wrong pick and is shorter, giving 2; [A, B]
            // matches in size but B is wrong, giving 1; [C, A] gives 3 since order is ignored.
            val haveWrong = getMyAnswer().any {
                !correctAnswer.contains(it)
            }

            return when {
                getMyAnswer().size == correctAnswer.size -> if (haveWrong) 1 else 3
                else -> if (haveWrong) 1 else 2
            }
        }

    val childSize: Int
        get() {
            return childQuestionList?.size ?: 0
        }

    /**
     * Unlike the first check in answerResult, this also needs a non-empty string, so a list of
     * only blanks counts as unanswered.
     */
    fun hasAnswered(): Boolean {
        return !userAnswer.isNullOrEmpty() && userAnswer?.any {
            it.isNotEmpty()
        } == true
    }

    val hasChildQuestion: Boolean
        get() {
            return !childQuestionList.isNullOrEmpty()
        }

    val isBigQuestion: Boolean
        get() {
            // Only a top-level item of the listening, reading or cloze type is a container; the
            // same type at child level is not.
            if (isRoot) {
                return questionType == QUESTION_TYPE_LISTENING || questionType == QUESTION_TYPE_READING_COMPREHENSION || questionType == QUESTION_TYPE_CLOSE_TEST
            }

            return false
        }

    val isCollected: Boolean
        get() {
            return isCollect != null && isCollect == 1
        }

    val isEssayQuestion: Boolean
        get() {
            return questionType == QUESTION_TYPE_ESSAY
        }

    val isListeningQuestion: Boolean
        get() {
            return questionType == QUESTION_TYPE_LISTENING
        }

    val isRoot: Boolean
        get() {
            // level defaults to 0, so an item is a child only when its level is above 1 and it
            // carries a parentId.
            return level <= 1 || parentId == null
        }

    /**
     * 判断题目是否是单选题
     * 单选题、判断题：单选题、判断题
     * 多选题：多选题
     */
    val isSingleChoice: Boolean
        get() {
            // 题目类型，1：单选题、3：判断题、2：多选题、0:填空题 4：问答题
            return questionType == QUESTION_TYPE_JUDGE || questionType == QUESTION_TYPE_SINGLE_CHOICE
        }

    /**
     * Does not create the list, so removing before any answer does nothing.
     */
    fun removeAnswer(optionIndex: String) {
        userAnswer?.remove(optionIndex)
    }

    /**
     * Appends rather than replaces, so calling twice with the same list doubles the children.
     */
    fun setChildQuestion(list: List<QuestionData>) {
        if (childQuestionList == null) {
            childQuestionList = ArrayList<QuestionData>()
        }

        childQuestionList?.addAll(list)
    }

    fun setEssayAnswer(answer: String) {
        getMyAnswer().clear()
        getMyAnswer().add(answer)
    }

    fun addAnswer(optionIndex: String) {
        getMyAnswer().add(optionIndex)
    }

    var questionNumber = 0
    var stopChildMedia = false

    /**
     * 答题卡类型：bottomSheet state
     */
    var bottomSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED

    /**
     * 记录选中子题目的下标
     */
    var childQuestionIndex = 0

    /**
     * 题目是否观看解析
     */
    var analysisWatched = false

    /**
     * 题目内容视频信息
     */
    var stemVideoInfo: QuestionVideoInfo? = null

    /**
     * 题目解析视频信息
     */
    var analysisVideoInfo: QuestionVideoInfo? = null

    val essayAnswer: String
        get() {
            if (userAnswer.isNullOrEmpty()) {
                return ""
            }
            // Only the first element is returned; the isNullOrEmpty check above prevents an index
            // error on an empty list.
            return userAnswer?.get(0) ?: ""
        }

    /**
     * Keeps one list instance that all answer mutators share; the assertion relies on the
     * assignment just above.
     */
    fun getMyAnswer(): ArrayList<String> {
        if (userAnswer == null) {
            userAnswer = arrayListOf()
        }
        return userAnswer!!
    }

    val analysisMediaInfo: MediaInfo
        get() {
            // The fallback MediaInfo spares callers such as analysisMediaIsVideo a null check.
            return analysisMediaVo ?: MediaInfo("", "")
        }

    /**
     * 解析类型为"1"时是视频
     */
    val analysisMediaIsVideo: Boolean
        get() {
            return analysisMediaInfo.mediaType == "1"
        }

    val correctAnswer: List<String>
        get() {
            return standardAnswer ?: arrayListOf()
        }

    val questionOptions: List<String>
        get() {
            return option ?: arrayListOf()
        }

    val questionStem: String
        get() {
            return content ?: ""
        }

    val stemMediaInfo: MediaInfo
        get() {
            return contentMediaVo ?: MediaInfo("", "")
        }

    /**
     * Compares every constructor property, including the mutable answer and child lists, so two
     * copies stop being equal once their answers diverge.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionData) return false

        if (id != other.id) return false
        if (questionTypeName != other.questionTypeName) return false
        if (questionType != other.questionType) return false
        if (analysis != other.analysis) return false
        if (isCollect != other.isCollect) return false
        if (childQuestionList != other.childQuestionList) return false
        if (content != other.content) return false
        if (standardAnswer != other.standardAnswer) return false
        if (userAnswer != other.userAnswer) return false
        if (option != other.option) return false
        if (level != other.level) return false
        if (parentId != other.parentId) return false
        if (supplyInfo != other.supplyInfo) return false
        if (contentMediaVo != other.contentMediaVo) return false
        if (analysisMediaVo != other.analysisMediaVo) return false

        return true
    }

    /**
     * Hashes the same fields as equals; since userAnswer and childQuestionList feed in, the hash
     * changes whenever answers or children are edited, so an instance mutated while held in a
     * hashed collection can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + questionTypeName.hashCode()
        result = 31 * result + questionType
        result = 31 * result + analysis.hashCode()
        result = 31 * result + (isCollect?.hashCode() ?: 0)
        result = 31 * result + (childQuestionList?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (standardAnswer?.hashCode() ?: 0)
        result = 31 * result + (userAnswer?.hashCode() ?: 0)
        result = 31 * result + (option?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (supplyInfo?.hashCode() ?: 0)
        result = 31 * result + (contentMediaVo?.hashCode() ?: 0)
        result = 31 * result + (analysisMediaVo?.hashCode() ?: 0)
        return result
    }
}
