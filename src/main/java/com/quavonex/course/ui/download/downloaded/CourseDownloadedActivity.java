/*
 * Screen that plays and manages the downloaded lessons of one course, with a player fragment on
 * top and an expandable list below. onCreate reads the course id, installs the player, wires the
 * adapter and listeners, then observes the view model and builds a chapter and lesson tree from
 * the downloaded media, grouped by chapterId and ordered by sort. The first lesson is selected and
 * passed to the view model for playback. In normal mode a lesson tap changes the selection; in
 * edit mode it toggles the checks that the delete button acts on. A catalog posted later replaces
 * what the list shows, and a delete puts the chapter tree back.
 */
package com.quavonex.course.ui.download.downloaded;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.download.DownloadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.ui.player.KeyDownListener;
import app.ui.player.VideoPlayerFragment;
import app.binding4.ActionListBinding;

public class CourseDownloadedActivity extends BaseActivity {
    private ActionListBinding binding;
    private CourseDownloadViewModel viewModel;

    private static final String EXTRA_COURSE_ID = "course_id";
    private int courseId;
    /**
     * Backing list handed to the adapter; it holds either chapters or catalog items, depending on
     * which load ran last.
     */
    private List<BaseNode> displayList = new ArrayList<>();
    /**
     * Chapter tree built from courseGroup's media; select-all, deletion and first-lesson selection
     * all work on it.
     */
    private List<ChapterNode> chapters = new ArrayList<>();
    private DownloadedChapterAdapter chapterAdapter;
    private CourseDownloadGroup courseGroup;
    /**
     * Tracks the select-all button's toggle; it is cleared when any lesson is unchecked.
     */
    private boolean allSelected = false;
    /**
     * The lesson whose selected flag is set; onItemChildClick moves that flag so only one lesson
     * carries it.
     */
    private LessonNode selectedLesson;
    private KeyDownListener playerFragment;
    /**
     * Last value from the view model's state LiveData; onItemChildClick compares it with 3 and 4.
     */
    private int playState;
    /**
     * 0 in normal mode, or DownloadedChapterAdapter.EDIT_MODE while the manage toggle is on.
     */
    private int editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//防录屏、防截图、多任务不缩窗

        courseId = getIntent().getIntExtra(EXTRA_COURSE_ID, 0);

        binding = ActionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Typed as KeyDownListener so key events can be forwarded; the object must also be a
        // Fragment for the cast below.
        playerFragment = VideoPlayerFragment.newInstance(courseId);
        getSupportFragmentManager().beginTransaction()
                .replace(CourseResources.IdRes.player_container, (Fragment) playerFragment)
                .commit();

        setupAdapter();
        setupListeners();

        // observeViewModel must run before loadCourse, because buildChapterList calls
        // viewModel.selectMedia.
        observeViewModel();
        loadCourse();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player fragment sees each key first, and super is reached only when the fragment
        // returns true.
        boolean b = playerFragment.onKeyDown(keyCode, event);
        if (!b) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回键（包括手势返回）
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * 统一处理物理按键和手势返回
     */
    private void handleBackPress() {
        int currentOrientation = getResources().getConfiguration().orientation;
        // In landscape, back returns to portrait instead of leaving, so the first back exits full
        // screen and a second one finishes the activity.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏状态，切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            updateFullscreenLayout();
        } else {
            // 竖屏状态，执行退出
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the layout that matches the orientation again after each rotation.
        updateFullscreenLayout();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Applied again whenever focus returns, for example after a dialog closes.
            updateFullscreenLayout();
        }
    }

    /**
     * 根据屏幕方向更新全屏状态和视频区域大小
     */
    private void updateFullscreenLayout() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏模式
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.frameLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Portrait lets content extend into short-edge cutouts; the landscape branch below
                // turns that off.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

            // 设置 VideoContainer 的大小
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.frameLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A height of 0 in ConstraintLayout means match constraints, so the layout's
            // constraints decide the portrait player height.
            layoutParams.height = 0;
            binding.frameLayout.setLayoutParams(layoutParams);
        } else {
            // 横屏模式
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Immersive sticky mode hides the navigation bar, and the bar reappears only for a
            // short time after a swipe.
            binding.frameLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            }

            // 设置 VideoContainer 的大小
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.frameLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.frameLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onLoginSuccess() {
        // Looks up the course again after login and asks for its catalog; if the course is
        // missing, no request is made.
        courseGroup = DownloadManager.getInstance().findDownloadedCourse(courseId);
        if (courseGroup == null) {
            return;
        }
        viewModel.loadCatalog(courseId);
    }

    private void observeViewModel() {
        ViewModelProvider factory = new ViewModelProvider(CourseDownloadedActivity.this);
        viewModel = factory.get(CourseDownloadViewModel.class);
        viewModel.getCatalog().observe(CourseDownloadedActivity.this, items -> {
            onCatalogLoaded(items);
        });
        viewModel.getExitEvent().observe(CourseDownloadedActivity.this, aVoid -> {
            onExitRequested(aVoid);
        });
        viewModel.getState().observe(CourseDownloadedActivity.this, state -> {
            onStateChanged(state);
        });
    }

    private void buildChapterList() {
        // Sorts courseGroup's own media list in place by sort, so index 0 below is the media with
        // the lowest sort value.
        Collections.sort(courseGroup.getMediaList(), (o1, o2) -> compareBySort(o1, o2));
        // 构建chapters
        for (AliyunDownloadMediaInfo media : courseGroup.getMediaList()) {
            int chapterId = media.getChapterId();
            // Linear lookup; chapters keep the order of their first media after the sort.
            ChapterNode chapter = findChapter(chapterId);
            if (chapter == null) {
                chapter = new ChapterNode();
                chapter.setId(chapterId);
                chapter.setName(media.getChapterName());
                LessonNode lesson = new LessonNode();
                lesson.setMediaInfo(media);
                // The lesson at index 0 in sorted order is the one that starts selected and
                // playing.
                if (courseGroup.getMediaList().indexOf(media) == 0) {//选中第一个
                    selectedLesson = lesson;
                    viewModel.selectMedia(selectedLesson.getMediaInfo());
                    lesson.setSelected(true);
                }
                chapter.getLessons().add(lesson);
                chapters.add(chapter);
            } else {
                LessonNode lesson = new LessonNode();
                lesson.setMediaInfo(media);
                chapter.getLessons().add(lesson);
            }
        }
    }

    private void deleteSelectedLessons() {
        // Read before the loop because the selected lesson may be removed in it; selectedLesson
        // must be non-null at this point.
        boolean deleteCurrent = selectedLesson.isChecked();
        Iterator<ChapterNode> chapterIterator = chapters.iterator();
        while (chapterIterator.hasNext()) {
            ChapterNode chapter = chapterIterator.next();
            Iterator<LessonNode> lessonIterator = chapter.getLessons().iterator();
            while (lessonIterator.hasNext()) {
                LessonNode lesson = lessonIterator.next();
                if (lesson.isChecked()) {
                    // removeMedia updates the count and size that onDeleteClick then shows in the
                    // subtitle.
                    courseGroup.removeMedia(lesson.getMediaInfo());
                    lessonIterator.remove();
                    // RESULT_OK goes back to the launcher that started this screen, telling it
                    // downloads were deleted.
                    setResult(RESULT_OK);
                    // 调用删除逻辑
                    DownloadManager.getInstance().deleteDownload(lesson.getMediaInfo());
                }
            }
            // Empty chapters are removed so that no chapter row is left with no lessons.
            if (chapter.getLessons().isEmpty()) {
                chapterIterator.remove();
            }
        }
        if (deleteCurrent) {
            // The deleted lesson was the selected one, so selection moves to the first remaining
            // lesson.
            selectFirstLesson();
        }
    }

    private ChapterNode findChapter(int chapterId) {
        ChapterNode target = null;
        for (ChapterNode node : chapters) {
            if (chapterId == node.getId()) {
                target = node;
                break;
            }
        }
        return target;
    }

    private void setupAdapter() {
        chapterAdapter = new DownloadedChapterAdapter();
        binding.recyclerView.setAdapter(chapterAdapter);
        // With no item animator, notifyItemChanged redraws rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        // Whole-row clicks go to onItemChildClick, which tells chapter rows from lesson rows by
        // the clicked view's id.
        chapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onCatalogLoaded(List<CatalogItem> items) {
        binding.titleText.setText(courseGroup.getName());
        // The subtitle shows the lesson count and total size from the group's counters.
        binding.subtitleText.setText(StringFormatUtil.formatIntAndString("共%d节 | 共%s", courseGroup.getChapterCount(), Formatter.formatFileSize(getContext(), courseGroup.getTotalSize())));

        chapters.clear();
        // Rebuilds chapters so that deletion and selection keep working on the tree, while the
        // list itself shows the catalog items.
        buildChapterList();
        displayList.clear();
        displayList.addAll(new ArrayList<>(items));
        chapterAdapter.setList(displayList);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == CourseResources.IdRes.chapter_item) {
            // Toggles the chapter's expanded state with animation and refreshes the affected rows.
            chapterAdapter.expandOrCollapse(position, true, true, 110);
        }
        if (view.getId() == CourseResources.IdRes.lesson_item) {
            LessonNode node = (LessonNode) chapterAdapter.getItem(position);
            // In edit mode a tap toggles the lesson's check instead of playing it, and any uncheck
            // resets the select-all button.
            if (editMode == DownloadedChapterAdapter.EDIT_MODE) {
                node.setChecked(!node.isChecked());
                if (!node.isChecked()) {
                    allSelected = false;
                    binding.secondaryButton.setText("全选");
                }
                chapterAdapter.notifyItemChanged(position);
            } else {
                // Tapping the lesson that is already selected only fires events: deselect-all when
                // playState is 4, and select-all unless it is 3.
                if (node.isSelected()) {
                    if (playState == 4) {
                        viewModel.fireDeselectAll();
                    } else if (playState != 3) {
                        viewModel.fireSelectAll();
                    }
                    return;
                }
                // For a different lesson: publish its media, fire select-all, then move the
                // selected flag from the old lesson to this one and redraw both rows.
                viewModel.selectMedia(node.getMediaInfo());
                viewModel.fireSelectAll();
                if (selectedLesson != null) {
                    selectedLesson.setSelected(false);
                    chapterAdapter.notifyItemChanged(chapterAdapter.getItemPosition(selectedLesson));
                }
                node.setSelected(true);
                chapterAdapter.notifyItemChanged(position);
                selectedLesson = node;
            }
        }
    }

    private void setupListeners() {
        // 编辑开关监听
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onEditModeChanged(buttonView, isChecked);
        });

        // 全选操作
        binding.secondaryButton.setOnClickListener(v -> {
            onSelectAllClick(v);
        });

        // 删除操作
        binding.primaryButton.setOnClickListener(v -> {
            onDeleteClick(v);
        });

    }

    private void onEditModeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Edit mode is passed to the lesson provider and the whole list is redrawn, so the
            // checkboxes appear or disappear.
            binding.checkBox.setText("完成");
            editMode = DownloadedChapterAdapter.EDIT_MODE;
        } else {
            binding.checkBox.setText("管理");
            editMode = 0;
        }
        binding.listContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        chapterAdapter.setEditMode(editMode);
        chapterAdapter.notifyDataSetChanged();
    }

    private void onSelectAllClick(View v) {
        // Flips the toggle, relabels the button, then checks or unchecks every lesson to match.
        allSelected = !allSelected;
        binding.secondaryButton.setText(allSelected ? "取消全选" : "全选");
        if (allSelected) {
            selectAllLessons();
        } else {
            deselectAllLessons();
        }
    }

    private void onDeleteClick(View v) {
        // After deleting, an empty course closes the screen; otherwise the list switches to the
        // chapter tree and the subtitle is worked out again from the updated counters.
        deleteSelectedLessons();
        if (chapters.isEmpty()) {
            finish();
        } else {
            chapterAdapter.setList(new ArrayList<>(chapters));
            binding.subtitleText.setText(StringFormatUtil.formatIntAndString("共%d节 | 共%s", courseGroup.getChapterCount(), Formatter.formatFileSize(getContext(), courseGroup.getTotalSize())));
        }
    }

    /**
     * 退出事件处理
     */
    private void onExitRequested(Void aVoid) {
        // An exit request behaves like back: it leaves landscape first and finishes only in
        // portrait.
        handleBackPress();
    }

    /**
     * 状态变化事件处理
     */
    private void onStateChanged(Integer state) {
        playState = state;
    }

    private void selectFirstLesson() {
        // The select-first event fires even when no lessons are left.
        viewModel.fireSelectFirst();
        if (!chapters.isEmpty()) {
            // Takes the first lesson of the first chapter; deleteSelectedLessons removes empty
            // chapters, so a remaining chapter has at least one lesson.
            selectedLesson = chapters.get(0).getLessons().get(0);
            selectedLesson.setSelected(true);
            viewModel.selectMedia(selectedLesson.getMediaInfo());
        }

    }

    private void selectAllLessons() {
        for (ChapterNode chapter : chapters) {
            for (LessonNode lesson : chapter.getLessons()) {
                lesson.setChecked(true);
            }
        }
        chapterAdapter.notifyDataSetChanged();
    }

    private void deselectAllLessons() {
        for (ChapterNode chapter : chapters) {
            for (LessonNode lesson : chapter.getLessons()) {
                lesson.setChecked(false);
            }
        }
        chapterAdapter.notifyDataSetChanged();
    }

    private void loadCourse() {
        // Returns quietly when nothing is downloaded for this id, leaving the list empty.
        courseGroup = DownloadManager.getInstance().findDownloadedCourse(courseId);
        if (courseGroup == null) {
            return;
        }
        binding.titleText.setText(courseGroup.getName());
        binding.subtitleText.setText(StringFormatUtil.formatIntAndString("共%d节 | 共%s", courseGroup.getChapterCount(), Formatter.formatFileSize(getContext(), courseGroup.getTotalSize())));
        buildChapterList();
        displayList.clear();
        // The list starts with the chapter tree; onCatalogLoaded may replace it later.
        displayList.addAll(new ArrayList<>(chapters));
        chapterAdapter.setList(displayList);
    }

    /**
     * 比较课程下载信息的排序值
     *
     * @param o1 第一个课程下载信息
     * @param o2 第二个课程下载信息
     * @return 比较结果，排序值
     */
    private static int compareBySort(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
        // Ascending by sort value; for example, sorts 2 and 5 give -3, which puts the first item
        // before the second.
        return o1.getSort() - o2.getSort();
    }

    /**
     * Launches through the given launcher with the course id as an extra, so the caller receives
     * the result that deleteSelectedLessons sets.
     */
    public static void start(Activity context, ActivityResultLauncher<Intent> mainLauncher, int courseId) {
        Intent intent = new Intent(context, CourseDownloadedActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        mainLauncher.launch(intent);
    }

}
