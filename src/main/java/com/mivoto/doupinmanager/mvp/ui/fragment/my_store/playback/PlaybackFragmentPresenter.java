/*
 * Presenter for the playback list whose only work is supplying its model: createModel returns a
 * new PlaybackFragmentModel, which adds nothing to BaseModel.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.playback;

import com.lanvibex.baselibs.mvp.BasePresenter;

/**
 * 回放课程的列表
 */

public class PlaybackFragmentPresenter extends BasePresenter<PlaybackFragmentContract.Model, PlaybackFragmentContract.View>
        implements PlaybackFragmentContract.Presenter{

    @Override
    protected PlaybackFragmentContract.Model createModel() {
        return new PlaybackFragmentModel();
    }
}
