package com.quavonex.edu.questionbank.question;

import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.chooseOption;
import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.clickAndWait;
import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.TextView;

import com.quavonex.common.ui.test.CommonTestActivity;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.question.fragment.CloseTestFragment;
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity;
import com.quavonex.edu.questionbank.question.provider.CloseTestSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** a cloze question: its blanks filled by the children's choices and submitted; CM-6. */
@RunWith(RobolectricTestRunner.class)
public class ClozeQuestionTest extends AppTest {

    @Test
    public void theChosenOptionFillsItsBlankAndIsSubmitted() {
        login();
        QuestionPracticeActivity activity = start(QuestionPracticeActivity.class, 13, 1, 0);
        TextView stem = activity.getSupportFragmentManager().findFragmentByTag("f104").requireView()
                .findViewById(R.id.questionStemText);
        assertTrue(stem.getText().toString(), stem.getText().toString().contains("至少1日前"));
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("第1空\n第2空\n"));

        chooseOption(activity, 104, 1);
        assertTrue(stem.getText().toString(), stem.getText().toString().contains("至少B日前"));
        assertEquals(2, ((Spanned) stem.getText()).getSpans(0, stem.length(), CloseTestSpan.class).length);

        clickAndWait(activity, R.id.tv_submit);
        assertEquals("{\"105\":[\"1\"]}",
                server.store().getAsJsonArray("qbRecords").get(0).getAsJsonObject().get("answers").toString());
    }

    @Test
    public void theTestScreenHostsTheRoutedClozeFragment() {
        CommonTestActivity activity = launch(CommonTestActivity::start, CommonTestActivity.class);
        idle(300);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CloseTestFragment);
    }
}
