/*
 * Shows a daily task screen: a row of days, an optional exam countdown header, and lists of course
 * sections and practice chapters for the chosen day. onCreate ties three adapters to lists the
 * activity owns, then onLoginSuccess fetches the index for timeParam, and bindTaskIndex refills
 * those lists in place and notifies the adapters. Clicking a day changes timeParam and reloads,
 * and so does a RESULT_OK from either request code. A play-complete event for the last opened
 * section submits it and reloads on success. selectedDayIndex lasts across reloads so the chosen
 * day stays highlighted.
 */
package com.quavonex.task.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.task.network.TaskApiManager;
import com.quavonex.task.ui.records.TaskRecordsActivity;

import ui.home.ProfileScreenBinding;
import res.R;
import app.core.UserSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/task/task")
public class DailyTaskActivity extends BaseActivity {

    private ProfileScreenBinding binding;

    private TaskDayAdapter dayAdapter;
    private TaskCourseAdapter courseAdapter;
    private PracticeAdapter practiceAdapter;
    private MedicalExam medicalExam;
    private int taskId;
    private int sectionId;
    /**
     * Both request codes are checked in onActivityResult, and a RESULT_OK for either one triggers
     * a new index load.
     */
    private final int courseRequestCode = 1243;
    private final int practiceRequestCode = 123;

    /**
     * The adapters hold these same list instances, so bindTaskIndex clears and refills them;
     * assigning new lists would leave the adapters showing old data.
     */
    private List<TaskDay> dayItems = new ArrayList<>();
    /**
     * -1 means no day has been chosen yet; bindTaskIndex uses this to decide whether to look for
     * today's entry or mark the stored index again.
     */
    private int selectedDayIndex = -1;
    private List<TaskCourse> courseItems = new ArrayList<>();
    private List<PracticeChapter> practiceItems = new ArrayList<>();
    /**
     * Sent as the time query of dailyTaskIndex; it starts as "now" and becomes the detailTime of
     * the clicked day.
     */
    private String timeParam = "now";

    private void initRecyclerViews() {
        dayAdapter = new TaskDayAdapter(dayItems);
        binding.firstList.setAdapter(dayAdapter);
        // With no item animator, the two notifyItemChanged calls made on a day switch redraw the
        // rows without a change animation.
        binding.firstList.setItemAnimator(null);
        dayAdapter.setOnItemClickListener(this::onDayClicked);

        courseAdapter = new TaskCourseAdapter(courseItems);
        binding.secondList.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this::onCourseClicked);

        practiceAdapter = new PracticeAdapter(practiceItems);
        binding.thirdList.setAdapter(practiceAdapter);
        practiceAdapter.setOnItemClickListener(this::onPracticeClicked);

        // Registering btn_practice is what lets onPracticeButtonClicked fire for that child view;
        // the button and a row click open the same practice screen.
        practiceAdapter.addChildClickViewIds(R.id.btn_practice);

        practiceAdapter.setOnItemChildClickListener(this::onPracticeButtonClicked);

    }

    private void onDayClicked(BaseQuickAdapter adapter, View view, int position) {
        // A second click on the highlighted day does nothing, so it sends no second request.
        if (selectedDayIndex == position) {
            return;
        }
        timeParam = dayItems.get(position).getDetailTime();
        // The request goes out before the highlight moves, but the response arrives later, and
        // bindTaskIndex then marks selectedDayIndex, which by then holds the new position.
        onLoginSuccess();

        // No day may be selected yet when today is not in the list
        if (selectedDayIndex >= 0) {
            dayItems.get(selectedDayIndex).setSelected(false);
            dayAdapter.notifyItemChanged(selectedDayIndex);
        }

        selectedDayIndex = position;
        dayItems.get(selectedDayIndex).setSelected(true);
        dayAdapter.notifyItemChanged(selectedDayIndex);

        // Shows the day's detailTime and week label at once; a response that carries a task record
        // later replaces this text with the record's time.
        binding.noteText.setText(StringFormatUtil.formatTwoStrings("%s %s", timeParam, dayItems.get(position).getWeek()));

    }

    private void onCourseClicked(BaseQuickAdapter adapter, View view, int position) {
        // Stores the section id so the play-complete event can be matched against it; only the
        // most recently opened section is kept.
        sectionId = courseItems.get(position).getSectionId();
        ActivityJumpUtil.jumpToVod(courseItems.get(position).getCourseId(), courseItems.get(position).getSectionId());
    }

    private void onPracticeClicked(BaseQuickAdapter adapter, View view, int position) {
        PracticeChapter chapter = practiceItems.get(position);
        ActivityJumpUtil.jumpToPractice(getActivity(), chapter.getChapterName(), chapter.getId(), practiceRequestCode, chapter.isFinished());
    }

    private void onPracticeButtonClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_practice) {
            PracticeChapter chapter = practiceItems.get(position);
            ActivityJumpUtil.jumpToPractice(getActivity(), chapter.getChapterName(), chapter.getId(), practiceRequestCode, chapter.isFinished());
        }
    }

    private void initListeners() {
        binding.iconImage.setOnClickListener(this::onBackClicked);
        setLoginGuardedClickImmediate(binding.codeText, this::openRecords);
    }

    private void bindTaskIndex(TaskIndexData data) {
        if (data == null) {
            return;
        }

        // The header is hidden first and shown only when an exam is present, so a response without
        // one removes an earlier countdown.
        binding.headerLayout.setVisibility(View.GONE);

        if (data.getMedicalExam() != null) {
            binding.headerLayout.setVisibility(View.VISIBLE);

            binding.labelText.setText(StringFormatUtil.formatStringArg("距离 %s 还有", data.getMedicalExam().getTitle()));

            if (data.getMedicalExam().getDayList() != null) {
                // Expects dayList to hold at least three entries, which fill the three countdown
                // text views in order.
                binding.statusText.setText(data.getMedicalExam().getDayList().get(0));
                binding.dateText.setText(data.getMedicalExam().getDayList().get(1));
                binding.footerText.setText(data.getMedicalExam().getDayList().get(2));
            }
            binding.phoneText.setText(data.getMedicalExam().getBeginTime());
        }

        if (data.getTaskRecord() != null) {
            binding.noteText.setText(data.getTaskRecord().getTime());
        }

        dayItems.clear();
        if (data.getTaskDayList() != null) {
            // On first load, preselect the entry for today's date
            if (selectedDayIndex <= -1) {
                for (int i = 0; i < data.getTaskDayList().size(); i++) {
                    if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == data.getTaskDayList().get(i).getDay()) {
                        data.getTaskDayList().get(i).setSelected(true);
                        selectedDayIndex = i;
                        break;
                    }
                }
            } else {
                // The response brings new TaskDay objects, so the stored index has to be marked
                // again to keep the highlight after a reload.
                data.getTaskDayList().get(selectedDayIndex).setSelected(true);
            }
            dayItems.addAll(data.getTaskDayList());
        }

        dayAdapter.notifyDataSetChanged();

        // Both sections are hidden before the record check, so a response without a task record
        // hides them, while the course and practice lists keep their earlier items and titleText
        // stays as it was.
        binding.secondContainer.setVisibility(View.GONE);
        binding.thirdContainer.setVisibility(View.GONE);

        if (data.getTaskRecord() == null){
            return;
        }

        // Kept for submitCourse, which sends it together with the last clicked sectionId.
        taskId = data.getTaskRecord().getTaskId();

        courseItems.clear();

        if (data.getTaskRecord().getCourseList() != null) {
            binding.secondContainer.setVisibility(View.VISIBLE);

            // Shows the course points with a plus sign, for example courseInte 5 gives "+5"; the
            // practice section does the same with questionInte.
            binding.emailText.setText(StringFormatUtil.formatIntArg("+%d", data.getTaskRecord().getCourseInte()));
            courseItems.addAll(data.getTaskRecord().getCourseList());
        }

        courseAdapter.notifyDataSetChanged();

        practiceItems.clear();
        if (data.getTaskRecord().getPracticeList() != null) {
            binding.thirdContainer.setVisibility(View.VISIBLE);
            binding.balanceText.setText(StringFormatUtil.formatIntArg("+%d", data.getTaskRecord().getQuestionInte()));
            practiceItems.addAll(data.getTaskRecord().getPracticeList());
        }
        practiceAdapter.notifyDataSetChanged();

        // titleText is shown only when both lists end up empty, which includes a record that has
        // neither list.
        if (courseItems.isEmpty() && practiceItems.isEmpty()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void submitCourse(){
        // Sends taskId and sectionId on an IO thread; on success it reloads the index on the main
        // thread so the section's new status shows.
        TaskApiManager.getInstance10().getTaskApi().submitCourse(taskId,sectionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@org.jetbrains.annotations.NotNull String message) {

            }

            @Override
            public void onSuccess(Object response) {
                onLoginSuccess();
            }
        });

    }

    /**
     * Acts as the reload point, called from onCreate, day clicks, activity results and successful
     * submits. It requests the index for the session's project id and timeParam, and both
     * callbacks close the loading dialog opened in onCreate.
     */
    @Override
    protected void onLoginSuccess() {
        TaskApiManager.getInstance10().getTaskApi().dailyTaskIndex(UserSession.getInstance().getProjectId(),timeParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<TaskIndexData>() {
            @Override
            public void onSuccess(TaskIndexData response) {
                medicalExam = response.getMedicalExam();
                bindTaskIndex(response);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(@org.jetbrains.annotations.NotNull String message) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == courseRequestCode) {
            onLoginSuccess();
        }

        if (resultCode == RESULT_OK && requestCode == practiceRequestCode) {
            onLoginSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapters must exist before the first request, because bindTaskIndex notifies them
        // when the response arrives.
        initRecyclerViews();
        showLoadingDialog();
        initListeners();
        onLoginSuccess();
        // Submit the course section once its playback has completed
        EventBusHelper.subscribe(this, "event_course_task_play_complete", new EventBusHelper.EventCallback<Integer>() {
            @Override
            public void onEvent(Integer event) {
                // The event's payload is compared with the last opened section id, so playback
                // ending for any other section submits nothing.
                if (sectionId == event){
                    submitCourse();
                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openRecords() {
        TaskRecordsActivity.start(getContext());
    }
}
