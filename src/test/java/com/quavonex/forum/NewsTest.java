/*
 * Checks the news list of the chosen major and a news article. The list test sets project id 1 on
 * the session and opens news through the home navigator. The article tests start the detail screen
 * directly with the same "id" extra the list uses. They then either follow a link span into the
 * web screen or read the error toast for an unknown id.
 */
package com.quavonex.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.forum.ui.news.NewsListActivity;
import com.quavonex.forum.ui.news.detail.NewsDetailActivity;
import com.quavonex.main.ui.HomeNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** F-8 the news of the chosen major, F-9 an article whose links open the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ForumTest {

    @Test
    public void newsListShowsTheMajorsNewsAndOpensAnArticle() {
        // The project id selects the major whose news the list shows; news of another major must
        // not appear.
        UserSession.getInstance().setProjectId(1);
        NewsListActivity activity = launch(HomeNavigator::openNews, NewsListActivity.class);
        String shown = awaitShown(activity, "政府采购需求管理办法答问");
        assertTrue(shown, shown.contains("招标投标领域营商环境专项整治启动\n中国招标投标公共服务平台\n2026-12-05"));
        assertTrue(shown.contains("政府采购需求管理办法答问"));
        assertFalse(shown.contains("建设工程造价咨询资质改革"));

        // Row 1 is the second article in the list.
        NewsDetailActivity article = open(activity.findViewById(R.id.recycler_view), 1, NewsDetailActivity.class);
        assertTrue(awaitShown(article, "电子招标投标系统应当通过检测认证。").contains("电子招标投标系统检测认证新规"));
    }

    /** The Intent the news list starts an article with. */
    private static Intent article(int id) {
        // Only the "id" extra is set; the screen loads everything else for that id.
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", id);
    }

    @Test
    public void articleShowsItsTextAndItsLinkOpensTheWebPage() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, article(1)).setup().get();
        String shown = awaitShown(activity, "多部门联合开展专项整治。");
        assertTrue(shown, shown.contains("招标投标领域营商环境专项整治启动\n来源：中国招标投标公共服务平台\n2026-12-05"));
        assertTrue(shown.contains("多部门联合开展专项整治。"));

        TextView content = activity.findViewById(R.id.tv_content);
        // Collects the content's link spans. The article must hold at least one, since links[0] is
        // clicked.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        WebViewActivity web = launched(WebViewActivity.class);
        // The web screen's extras carry the article's page address.
        assertTrue(web.getIntent().getExtras().toString().contains("http://127.0.0.1:18080/pages/news-1.html"));
    }

    @Test
    public void unknownArticleShowsTheServersMessage() {
        Robolectric.buildActivity(NewsDetailActivity.class, article(99)).setup();
        // Id 99 has no article, and the server's message for it shows as a toast.
        await(() -> "该资讯不存在".equals(toastText()));
        assertEquals("该资讯不存在", toastText());
    }
}
