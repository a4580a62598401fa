/*
 * Inflates four view bindings under the app theme and checks that each field holds the view whose
 * id it should, comparing every field's getId() with the expected id constant. It runs under
 * Robolectric, so the layouts inflate without a device.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues;
import com.quavonex.forum.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding5.PostHeaderBinding;
import app.binding5.UserCardBinding;
import app.binding6.SearchListBinding;
import app.questionbank.binding.NestedScrollEditBinding;

/** Each field of these bindings holds the view of its own id in the layout it binds. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingIdsTest {

    /**
     * A field bound to the wrong view would still be non-null; only this id comparison catches
     * such a swap between views.
     */
    @Test
    public void eachFieldHoldsTheViewOfItsOwnId() {
        // the app's theme, as an activity of the app gives it
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.quavonex.main.R.style.AppTheme));

        // Each binding is inflated with no parent; only the ids of its fields are read.
        PostHeaderBinding header = PostHeaderBinding.inflate(inflater);
        assertEquals(ViewIds.content, header.contentView.getId());
        assertEquals(ViewIds.date, header.dateView.getId());
        assertEquals(ViewIds.time, header.timeView.getId());
        assertEquals(ViewIds.count, header.countView.getId());

        UserCardBinding card = UserCardBinding.inflate(inflater);
        assertEquals(ViewIds.user_floor, card.floorView.getId());

        // Here the expected id comes from the main module's R class rather than from one of the id
        // constants classes.
        assertEquals(com.quavonex.main.R.id.tv_title, SearchListBinding.inflate(inflater).tvTitle.getId());

        NestedScrollEditBinding edit = NestedScrollEditBinding.inflate(inflater);
        assertEquals(ViewIdValues.topFrame, edit.topFrame.getId());
        assertEquals(ViewIdValues.bottomFrame, edit.bottomFrame.getId());
        assertEquals(ViewIdValues.timeText, edit.timeText.getId());
        assertEquals(ViewIdValues.tipText, edit.tipText.getId());
    }
}
