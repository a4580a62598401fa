/*
 * Renders the home sections with a set of item providers and picks the provider for each row by
 * its item type. getItemType passes a section's type through when it is 1, 2, 3 or 9 and the
 * section has courses. Otherwise it returns TYPE_EMPTY.
 */
package com.quavonex.main.ui.home;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.quavonex.main.ui.home.model.HomeSectionBean;
import com.quavonex.main.ui.home.provider.HomeSectionGridProvider2;
import com.quavonex.main.ui.home.provider.HomeSectionDefaultProvider;
import com.quavonex.main.ui.home.provider.HomeSectionGridProvider;
import com.quavonex.main.ui.home.provider.HomeSectionMixedProvider;
import com.quavonex.main.ui.home.provider.HomeSectionLinearProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeSectionAdapter extends BaseProviderMultiAdapter<HomeSectionBean> {

    public final static int TYPE_9  = 9;
    public final static int TYPE_3  = 3;
    public final static int TYPE_2  = 2;
    public final static int TYPE_1  = 1;
    public final static int TYPE_EMPTY  = -1;

    public HomeSectionAdapter(@Nullable List<HomeSectionBean> data) {
        // Five providers are registered. Which one draws a row depends on matching the item type
        // each provider reports against getItemType's result.
        super(data);
        {
            HomeSectionGridProvider provider = new HomeSectionGridProvider();
            addItemProvider(provider);
        }

        {
            HomeSectionGridProvider2 provider = new HomeSectionGridProvider2();
            addItemProvider(provider);
        }


        {
            HomeSectionLinearProvider p = new HomeSectionLinearProvider();
            addItemProvider(p);
        }
        {
            HomeSectionMixedProvider provider = new HomeSectionMixedProvider();
            addItemProvider(provider);
        }

        {
            HomeSectionDefaultProvider adapter = new HomeSectionDefaultProvider();
            addItemProvider(adapter);
        }
    }

    @Override
    protected int getItemType(@NotNull List<? extends HomeSectionBean> list, int i) {
        HomeSectionBean bean = list.get(i);
        // The course check runs first, so a section of type 1 with no courses still gets
        // TYPE_EMPTY. getCourseList must return a non-null list here.
        if (bean.getCourseList().isEmpty()) {
            return TYPE_EMPTY;
        }

        if (bean.getType() == 1) {
            return TYPE_1;
        } else if (bean.getType() == 2) {
            return TYPE_2;
        } else if (bean.getType() == 3) {
            return TYPE_3;
        } else if (bean.getType() == 9) {
            return TYPE_9;
        }
        // For example, a section with type 5 falls through to here and gets -1.
        return TYPE_EMPTY;
    }
}
