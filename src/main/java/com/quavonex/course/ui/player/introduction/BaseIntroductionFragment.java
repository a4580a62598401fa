/*
 * Base for introduction fragments that pushes the course title and the cover with its view count
 * into the PlayerEventViewModel shared across the activity. The view model is bound in
 * onActivityCreated, so updateTitle and updateCoverAndViews throw NullPointerException if they are
 * called before that.
 */
package com.quavonex.course.ui.player.introduction;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quavonex.common.BaseFragment;
import com.quavonex.course.ui.player.PlayerEventViewModel;

public class BaseIntroductionFragment extends BaseFragment {
    private PlayerEventViewModel playerViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    private void initViewModel() {
        playerViewModel = new ViewModelProvider(getActivity()).get(PlayerEventViewModel.class);
    }

    /**
     * 更新封面和观看人数。
     *
     * @param coverInfo 封面及观看人数数据
     */
    protected void updateCoverAndViews(Pair<String, Integer> coverInfo) {
        playerViewModel.setCoverInfo(coverInfo);
    }

    protected void updateTitle(String title) {
        playerViewModel.setTitle(title);
    }

}
