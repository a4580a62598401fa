/*
 * Binds the child questions of a question bank item to list rows: each row shows an HTML stem and
 * its choice options through a nested OptionsAdapter. When `showAnalysis` is set, the row also
 * shows the correct and chosen answers, an HTML analysis, supplementary material, and an analysis
 * video or audio player. Players are created once per adapter position and kept in `videoViewMap`,
 * so rebinding a row reuses its player and playback state. If `analysisVideoInfo` is still null,
 * play info is fetched first and the player is bound only if the holder still sits at the same
 * position. Option taps update the item's answers and persist them through AnswerCache.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.text.format.DateUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.EventBusHelper
import com.quavonex.edu.questionbank.OPTIONS_LETTER
import com.quavonex.edu.questionbank.R
import com.quavonex.edu.questionbank.network.QuestionBankClient
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.network.model.QuestionOption
import com.quavonex.edu.questionbank.question.AnswerCache
import com.quavonex.edu.questionbank.question.PlayerViewManager
import com.quavonex.player.VidAuthFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.wcy.htmltext.HtmlText

/**
 * `supplyInfo` is one HTML string shown under every row's analysis; `showUserAnswer` controls only
 * whether the user's own answer text and its label are visible.
 */
class ChildQuestionAdapter(
    private val supplyInfo: String = "",
    private val showUserAnswer: Boolean = true,
) :
    BaseQuickAdapter<QuestionData, BaseViewHolder>(
        R.layout.item_child_questions,
        null
    ) {
    init {
        // Registering `ll_options` makes BaseQuickAdapter dispatch child-click events for that
        // view to any listener the host sets.
        addChildClickViewIds(R.id.ll_options)
    }

    /**
     * Keyed by adapter position, not by question, so whatever row is bound at a position gets that
     * position's player. It is also read when analysis is hidden, to pause the player.
     */
    val videoViewMap: SparseArray<AliyunVodPlayerView> = SparseArray()

    private fun requestPlayAuth(
        data: QuestionData,
        vid: String,
        block: () -> Unit
    ) {
        // The request runs on the IO scheduler and delivers on the main thread, where views may be
        // touched. The `block` is passed to PlayAuthObserver, and bindAnalysis uses it as the
        // continuation that binds the player.
        QuestionBankClient.getInstance5().service.getQuestionMediaPlayInfo(data.id, vid, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlayAuthObserver(vid, data, block))
    }

    /**
     * Indices are sorted as strings, then each is mapped to its OPTIONS_LETTER entry. For example,
     * ["2","0"] becomes ["0","2"], which gives the letters at indices 0 and 2. A null or empty
     * list gives the unanswered placeholder text instead.
     */
    private fun formatAnswer(list: List<String>?): String {
        return if (!list.isNullOrEmpty()) {
            val sb = StringBuilder()
            list.sorted().forEach { position ->
                try {
                    sb.append(OPTIONS_LETTER[position.toInt()])
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            sb.toString()
        } else {
            "未作答"
        }
    }

    private fun bindAudioAnalysis(helper: BaseViewHolder, item: QuestionData) {
        // The section starts hidden and is revealed only when the analysis media has a vid.
        helper.getView<View>(R.id.ll_audio_analysis).visibility = View.GONE
        if (item.analysisMediaInfo.vid.isEmpty()) return

        helper.getView<View>(R.id.ll_audio_analysis).visibility = View.VISIBLE
        // The section stays visible but nothing is wired until play info has arrived. bindAnalysis
        // calls this method again from the request callback.
        item.analysisVideoInfo ?: return
        val aliyunPlayer: AliyunVodPlayerView = videoViewMap[helper.adapterPosition] ?: run {
            val aliyunPlayer = AliyunVodPlayerView(context)
            videoViewMap.put(helper.adapterPosition, aliyunPlayer)
            aliyunPlayer
        }
        val progressBar = helper.getView<SeekBar>(R.id.sb_audio_analysis)
        val tvDuration = helper.getView<TextView>(R.id.tv_audio_duration)
        val tvProgress = helper.getView<TextView>(R.id.tv_audio_progress)
        val ivPlayAudio = helper.getView<ImageView>(R.id.iv_audio_play)

        // Listeners are re-set on every bind so that a reused player updates this holder's current
        // views, not those of an earlier bind.
        aliyunPlayer.setOnPreparedListener { onAudioPrepared(ivPlayAudio, progressBar, aliyunPlayer, tvDuration, tvProgress) }
        aliyunPlayer.setOnCompletionListener { onAudioCompletion(aliyunPlayer, item, aliyunPlayer) }
        aliyunPlayer.setOnInfoListener { infoBean -> onAudioInfo(progressBar, tvProgress, infoBean) }
        aliyunPlayer.setOnPlayStateChangeListener { newState -> onAudioPlayStateChanged(ivPlayAudio, newState) }
        ivPlayAudio.setOnClickListener { v -> onAudioPlayClick(aliyunPlayer, v) }
        progressBar.setOnSeekBarChangeListener(SeekBarListener(aliyunPlayer, tvProgress))
        // Auth is set only when `playerState` reads 0, so a reused player in another state keeps
        // its current source and position.
        if (aliyunPlayer.playerState == 0) {
            item.analysisVideoInfo?.let {
                aliyunPlayer.setAuthInfo(
                    VidAuthFactory.createVidAuth(
                        it.vid,
                        it.playAuth
                    )
                )
            }
        }
        // `stopChildMedia` lets the host pause child media simply by rebinding the row.
        if (item.stopChildMedia) {
            aliyunPlayer.pause()
        }
    }

    private fun onAudioPlayClick(aliyunPlayer: AliyunVodPlayerView, v: View?) {
        if (aliyunPlayer.isPlaying) {
            aliyunPlayer.pause()
        } else {
            // The stem-audio stop event is posted before starting, so the stem audio and this
            // analysis audio do not play together.
            EventBusHelper.postEmpty("EVENT_STOP_STEM_AUDIO")
            aliyunPlayer.start()
        }
    }

    private fun onAudioPlayStateChanged(ivPlayAudio: ImageView, newState: Int) {
        // Only the started and paused states swap the icon; other states leave it unchanged.
        if (newState == IPlayer.started) {
            ivPlayAudio.setImageResource(R.drawable.icon_pause_bg)
        }
        if (newState == IPlayer.paused) {
            ivPlayAudio.setImageResource(R.drawable.icon_play_bg)
        }
    }

    private fun onAudioInfo(progressBar: SeekBar, tvProgress: TextView, infoBean: InfoBean) {
        val code = infoBean.code
        val extraValue = infoBean.extraValue
        // The current position arrives in milliseconds. The SeekBar uses milliseconds directly
        // because its max is the duration in milliseconds, while the label uses seconds: 65000
        // becomes 65, shown as 01:05.
        if (code === InfoCode.CurrentPosition) {
            progressBar.progress = extraValue.toInt()
            tvProgress.text = DateUtils.formatElapsedTime(extraValue / 1000)
        }
    }

    /**
     * In bindAudioAnalysis both player arguments are the same view. When the player is not
     * looping, setting the auth again reloads the source so the next tap plays from the start.
     */
    private fun onAudioCompletion(
        aliyunPlayer: AliyunVodPlayerView,
        item: QuestionData,
        seedPhoneticPlayer: AliyunVodPlayerView
    ) {
        if (!aliyunPlayer.isLoop) {
            item.analysisVideoInfo?.let {
                seedPhoneticPlayer.setAuthInfo(
                    VidAuthFactory.createVidAuth(
                        it.vid,
                        it.playAuth
                    )
                )
            }
        }
    }

    private fun onAudioPrepared(
        ivPlayAudio: ImageView,
        progressBar: SeekBar,
        aliyunPlayer: AliyunVodPlayerView,
        tvDuration: TextView,
        tvProgress: TextView
    ) {
        ivPlayAudio.setImageResource(R.drawable.icon_play_bg)
        // The bar range equals the duration in milliseconds, matching the positions reported in
        // onAudioInfo. A duration of 125000 gives a label of 125 seconds, shown as 02:05.
        progressBar.max = aliyunPlayer.duration
        progressBar.progress = 0
        tvDuration.text = DateUtils.formatElapsedTime((aliyunPlayer.duration / 1000).toLong())
        tvProgress.text = DateUtils.formatElapsedTime(0)
    }

    private fun bindVideoAnalysis(helper: BaseViewHolder, item: QuestionData) {
        val container = helper.getView<FrameLayout>(R.id.fl_analysis_video)
        container.visibility = View.VISIBLE
        val playButtonLayout = helper.getView<View>(R.id.rl_start_play)
        val ivPlayVideo = helper.getView<View>(R.id.iv_play)

        // A reused player hides the play overlay. Only a newly created player gets the
        // start-button listener. onVideoError may later replace that listener with a retry
        // handler.
        val aliyunPlayer: AliyunVodPlayerView = videoViewMap[helper.adapterPosition]?.also {
            playButtonLayout.visibility = View.GONE
        } ?: run {
            val aliyunPlayer = AliyunVodPlayerView(context)
            videoViewMap.put(helper.adapterPosition, aliyunPlayer)
            playButtonLayout.visibility = View.VISIBLE
            ivPlayVideo.setOnClickListener { v -> onPlayButtonClick(aliyunPlayer, playButtonLayout, v) }
            aliyunPlayer
        }

        aliyunPlayer.hideTitle()
        aliyunPlayer.setHideTitleBarInSmall()
        aliyunPlayer.setOnScreenModeClickListener { onScreenModeClick(aliyunPlayer) }
        aliyunPlayer.setOnErrorListener { info -> onVideoError(aliyunPlayer, playButtonLayout, ivPlayVideo, item, info) }
        aliyunPlayer.setOnPlayStateChangeListener { newState -> onVideoPlayStateChanged(playButtonLayout, newState) }
        aliyunPlayer.setOnCompletionListener { onVideoCompletion(aliyunPlayer, item) }

        if (aliyunPlayer.playerState == 0) {
            item.analysisVideoInfo?.let {
                aliyunPlayer.setAuthInfo(
                    VidAuthFactory.createVidAuth(
                        it.vid,
                        it.playAuth
                    )
                )
            }
        }
        if (item.stopChildMedia) {
            aliyunPlayer.pause()
        }
        // A View can have only one parent, and Android rejects adding a child that already has
        // one. So a player still attached to an earlier row's container is detached by clearing
        // that parent, which is cast to FrameLayout, before being added here.
        if (aliyunPlayer.getParent() == null) {
            container.addView(aliyunPlayer)
        } else {
            (aliyunPlayer.getParent() as FrameLayout).removeAllViews()
            container.addView(aliyunPlayer)
        }
    }

    private fun onVideoCompletion(
        aliyunPlayer: AliyunVodPlayerView,
        item: QuestionData
    ) {
        // Autoplay is switched off first, so re-setting the auth after the video finishes prepares
        // it again without starting playback.
        aliyunPlayer.setAutoPlay(false)
        if (!aliyunPlayer.isLoop) {
            item.analysisVideoInfo?.let {
                aliyunPlayer.setAuthInfo(
                    VidAuthFactory.createVidAuth(
                        it.vid,
                        it.playAuth
                    )
                )
            }
        }
    }



    private fun onVideoPlayStateChanged(playButtonLayout: View, newState: Int) {
        // Playback that starts by any route hides the overlay and stops the stem audio.
        if (newState == IPlayer.started) {
            playButtonLayout.visibility = View.GONE
            EventBusHelper.postEmpty("EVENT_STOP_STEM_AUDIO")
        }
    }

    private fun onRetryPlayClick(
        item: QuestionData,
        playButtonLayout: View,
        aliyunPlayer: AliyunVodPlayerView,
        v: View?
    ) {
        // Autoplay is enabled so that setting the auth starts playback directly. The overlay is
        // hidden whenever the device is connected, even if `analysisVideoInfo` is null.
        if (NetworkUtils.isConnected()) {
            item.analysisVideoInfo?.let {
                aliyunPlayer.setAutoPlay(true)
                aliyunPlayer.setAuthInfo(
                    VidAuthFactory.createVidAuth(
                        it.vid,
                        it.playAuth
                    )
                )
            }
            playButtonLayout.visibility = View.GONE
        } else {
            ToastUtils.showLong("网络未连接,请连接网络！")
        }
    }

    private fun onVideoError(
        aliyunPlayer: AliyunVodPlayerView,
        playButtonLayout: View,
        ivPlayVideo: View,
        item: QuestionData,
        info: ErrorInfo
    ) {
        // Only these token, network, auth-source and loading errors are handled here. For them the
        // player's own error tip is replaced by the row's overlay, and its button is rewired to
        // reload the auth. Any other error is left to the player.
        if (info.code === ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED
            || info.code === ErrorCode.ERROR_SERVER_VOD_UNKNOWN
            || info.code === ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT
            || info.code === ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT
            || info.code === ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL
            || info.code === ErrorCode.ERROR_NETWORK_RESOLVE
            || info.code === ErrorCode.ERROR_LOADING_TIMEOUT
        ) {
            aliyunPlayer.hideErrorTipView()
            playButtonLayout.visibility = View.VISIBLE
            ivPlayVideo.setOnClickListener { v: View? ->
                onRetryPlayClick(
                    item,
                    playButtonLayout,
                    aliyunPlayer,
                    v
                )
            }
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong("网络未连接,请连接网络！")
            }
        }
    }

    private fun onPlayButtonClick(
        aliyunPlayer: AliyunVodPlayerView,
        playButtonLayout: View,
        v: View?
    ) {
        // Playback starts only when a connection is reported; otherwise a toast asks the user to
        // connect.
        if (NetworkUtils.isConnected()) {
            EventBusHelper.postEmpty("EVENT_STOP_STEM_AUDIO")
            aliyunPlayer.start()
            playButtonLayout.visibility = View.GONE
        } else {
            ToastUtils.showLong("网络未连接,请连接网络！")
        }
    }

    private fun onScreenModeClick(aliyunPlayer: AliyunVodPlayerView) {
        // The full-screen toggle hands this player to the PlayerViewManager singleton.
        PlayerViewManager.getInstance().attachPlayerView(aliyunPlayer)
    }


    /**
     * When `showAnalysis` is set, the method fills the answer comparison, the analysis HTML, the
     * supplementary material and the media player. Otherwise it hides the whole analysis block and
     * pauses any player kept for this position.
     */
    private fun bindAnalysis(helper: BaseViewHolder, item: QuestionData) {
        if (item.showAnalysis) {
            helper.setGone(R.id.ll_video_audio_analysis, false)

            val analysisVidLen = item.analysisMediaInfo.vid.length
            val hasAnalysisVideo = analysisVidLen > 0

            // Both media containers are hidden first. Then bindVideoAnalysis or bindAudioAnalysis
            // reveals the one that matches `analysisMediaIsVideo`.
            helper.setGone(R.id.fl_analysis_video, true)
            helper.setGone(R.id.ll_audio_analysis, true)
            if (hasAnalysisVideo) {
                if (item.analysisVideoInfo == null) {
                    // The position is captured at request time. If the holder is recycled to
                    // another position, or unbound, before the response arrives, the callback does
                    // nothing. This keeps a player from being bound into the wrong row.
                    val boundPosition = helper.adapterPosition
                    requestPlayAuth(item, item.analysisMediaInfo.vid) {
                        if (boundPosition == RecyclerView.NO_POSITION || helper.adapterPosition != boundPosition) return@requestPlayAuth
                        if (item.analysisMediaIsVideo) {
                            bindVideoAnalysis(helper, item)
                        } else {
                            bindAudioAnalysis(helper, item)
                        }
                    }
                } else {
                    if (item.analysisMediaIsVideo) {
                        bindVideoAnalysis(helper, item)
                    } else {
                        bindAudioAnalysis(helper, item)
                    }
                }
            }

            // Essay questions have no options, so the correct-answer and chosen-answer comparison
            // is hidden.
            if (item.isEssayQuestion) {
                helper.setGone(R.id.ll_my_choices, true)
            } else {
                helper.setGone(R.id.ll_my_choices, false)
                helper.setVisible(R.id.tv_my_choices, showUserAnswer)
                helper.setVisible(R.id.tv_my_choices_name, showUserAnswer)
                helper.setText(R.id.tv_standard_choices, formatAnswer(item.correctAnswer))
                helper.setText(R.id.tv_my_choices, formatAnswer(item.getMyAnswer()))
            }
            //解析
            val tvAnalysis = helper.getView<TextView>(R.id.tv_analysis)
            HtmlText.from(item.analysis, context)
                .setImageLoader(PaddedHtmlImageGetter(context, tvAnalysis))
                .into(tvAnalysis)
            //补充材料
            if (supplyInfo.isNotEmpty()) {
                helper.setGone(R.id.tv_supply_layout, false)
                val tvSupplyInfo = helper.getView<TextView>(R.id.tv_supply_info)
                HtmlText.from(supplyInfo, context)
                    .setImageLoader(PaddedHtmlImageGetter(context, tvSupplyInfo))
                    .into(tvSupplyInfo)
            } else {
                helper.setGone(R.id.tv_supply_layout, true)
            }
        } else {
            // The player, if any, is paused but stays in `videoViewMap` and in its container.
            val aliyunPlayer = videoViewMap[helper.adapterPosition]
            aliyunPlayer?.pause()
            helper.setGone(R.id.ll_video_audio_analysis, true)
        }
    }

    /**
     * Options are rebuilt from `questionOptions` on every bind. Selection and correctness are
     * matched by index string: with a stored answer of ["1"], only the option at index 1 is marked
     * selected.
     */
    private fun showChoice(helper: BaseViewHolder, item: QuestionData) {
        val optionsRecyclerView = helper.getView<RecyclerView>(R.id.rv_options)
        optionsRecyclerView.setItemAnimator(null)
        // The options list is shown in full and does not scroll by itself
        optionsRecyclerView.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        })

        val flag: MutableList<QuestionOption> = ArrayList()
        item.questionOptions.forEachIndexed { index, element ->
            val option = QuestionOption(element)
            if (item.getMyAnswer().contains(index.toString())) {
                option.isSelected = true
            }
            if (item.correctAnswer.contains(index.toString())) {
                option.isRightAnswer = true
            }
            flag.add(option)
        }

        // A new OptionsAdapter is created on each bind, so it holds only what is set below: the
        // lock, the option list and the click handler.
        val optionsAdapter = OptionsAdapter()

        // `analysisWatched` is set on the item itself, so the answer stays locked on later binds
        // even after `showAnalysis` is cleared.
        if (item.showAnalysis) {
            //解析模式不允许修改答案
            item.analysisWatched = true
        }
        optionsAdapter.setAnswerLocked(item.analysisWatched)
        optionsRecyclerView.setAdapter(optionsAdapter)
        optionsAdapter.setList(flag)
        optionsAdapter.setOnItemClickListener {  adapter, itemView, i ->

            if (!com.blankj.utilcode.util.DebouncingUtils.isValid(optionsRecyclerView)) {
                return@setOnItemClickListener
            }
            if(optionsAdapter.isAnswerLocked) {
                return@setOnItemClickListener
            }
            EventBusHelper.postEmpty("event_question_option_clicked")
            // For a single choice, the previously selected option, if any, is cleared and redrawn
            // before the tapped one is selected. The new answer replaces the old one through
            // `changeAnswer` and is saved.
            if (item.isSingleChoice) {
                flag.firstOrNull { it.isSelected }?.let {
                    it.isSelected = false
                    optionsAdapter.notifyItemChanged(flag.indexOf(it))
                }
                flag[i].isSelected = true
                item.changeAnswer(i.toString())
                AnswerCache.save(item)
                optionsAdapter.notifyItemChanged(i)
            } else {
                // For multiple choice, a tap toggles the option. Removing an index calls
                // `AnswerCache.delete`, while adding one calls `AnswerCache.save`.
                if (flag[i].isSelected) {
                    flag[i].isSelected = false
                    item.removeAnswer(i.toString())
                    AnswerCache.delete(item)
                } else {
                    flag[i].isSelected = true
                    item.addAnswer(i.toString())
                    AnswerCache.save(item)
                }
                optionsAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: QuestionData) {
        // An empty stem hides its TextView, so a recycled row does not keep an earlier stem.
        if (item.questionStem.length == 0) {
            helper.setGone(R.id.tv_question_stem, true)
        } else {
            helper.setGone(R.id.tv_question_stem, false)
            val tvQuestionStem = helper.getView<TextView>(R.id.tv_question_stem)
            HtmlText.from(item.questionStem, context)
                .setImageLoader(PaddedHtmlImageGetter(context, tvQuestionStem))
                .into(tvQuestionStem)
        }
        //选项
        showChoice(helper, item)
        // An exception thrown while binding the analysis is only logged. The stem and options stay
        // bound, but the analysis part may be left half-updated.
        try {
            //解析
            bindAnalysis(helper, item)
        } catch (e: Exception) {
            Log.e("ccc", "ChildQuestionAdapter.convert: " + e.message)
        }
    }
}
