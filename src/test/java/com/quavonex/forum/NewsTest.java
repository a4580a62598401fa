package com.quavonex.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.forum.ui.news.NewsListActivity;
import com.quavonex.forum.ui.news.detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import testsupport.AppTest;

/** F-8 the news of the chosen major, F-9 an article whose links open the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {

    @Test
    public void newsListShowsTheMajorsNewsAndOpensAnArticle() {
        UserSession.getInstance().setProjectId(1);
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        idle(800);
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("招标投标领域营商环境专项整治启动\n中国招标投标公共服务平台\n2026-12-05"));
        assertTrue(shown.contains("政府采购需求管理办法答问"));
        assertFalse(shown.contains("建设工程造价咨询资质改革"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    /** The Intent the news list starts an article with. */
    private static Intent article(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", id);
    }

    @Test
    public void articleShowsItsTextAndItsLinkOpensTheWebPage() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, article(1)).setup().get();
        idle(800);
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("招标投标领域营商环境专项整治启动\n来源：中国招标投标公共服务平台\n2026-12-05"));
        assertTrue(shown.contains("多部门联合开展专项整治。"));

        TextView content = activity.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("http://127.0.0.1:18080/pages/news-1.html"));
    }

    @Test
    public void unknownArticleShowsTheServersMessage() {
        Robolectric.buildActivity(NewsDetailActivity.class, article(99)).setup();
        idle(800);
        assertEquals("该资讯不存在", toastText());
    }
}
