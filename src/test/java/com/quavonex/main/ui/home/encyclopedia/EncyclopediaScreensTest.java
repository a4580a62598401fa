/*
 * Checks the encyclopedia screens against served data: the category list, a category's article
 * list, and the keyword search started from the list's input. categories() opens the list and
 * waits for its last category, and each test continues from there. An empty keyword is expected to
 * start no screen.
 */
package com.quavonex.main.ui.home.encyclopedia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** M-13: the encyclopedia's categories, a category's articles and the keyword search. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaScreensTest extends AppTest {

    private EncyclopediaListActivity categories() {
        EncyclopediaListActivity activity = launch(EncyclopediaListActivity.Companion::start, EncyclopediaListActivity.class);
        // Waiting for the last category ensures the whole list has loaded.
        awaitShown(activity, "法律法规");
        return activity;
    }

    @Test
    public void aCategoryOpensItsArticles() {
        EncyclopediaListActivity activity = categories();
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("招标方式\n评标方法\n法律法规\n"));

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        CategoryListActivity articles = launched(CategoryListActivity.class);
        shown = awaitShown(articles, "经评审的最低投标价法");
        // Each article shows its title, summary and label.
        assertTrue(shown, shown.startsWith("综合评估法\n按照招标文件规定的评审因素和标准打分，得分最高者中标。\n评标\n"
                + "经评审的最低投标价法\n满足实质性要求的投标中，评审价最低者中标。\n"));
        // Articles from other categories, such as the open tendering one, must not appear.
        assertTrue(shown, shown.contains("评标方法\n") && !shown.contains("公开招标"));
    }

    @Test
    public void aKeywordSearchListsTheMatchingArticlesWithTheirLabels() {
        EditText input = categories().findViewById(R.id.et_input);
        input.setText("邀请");
        // onEditorAction with the search action stands in for the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        EncyclopediaSearchActivity search = launched(EncyclopediaSearchActivity.class);
        String shown = awaitShown(search, "邀请招标");
        // The keyword comes first, then each match with its title, summary, category and label.
        assertTrue(shown, shown.startsWith("邀请\n公开招标\n招标人以招标公告的方式邀请不特定的法人或者其他组织投标。\n招标方式\n公开\n"
                + "邀请招标\n招标人以投标邀请书的方式邀请特定的法人或者其他组织投标。\n招标方式\n邀请\n"));
        assertTrue(shown, !shown.contains("综合评估法"));
    }

    @Test
    public void anEmptyKeywordStartsNoSearch() {
        EditText input = categories().findViewById(R.id.et_input);
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(200);
        // No screen was started, so the queue of started activities is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
