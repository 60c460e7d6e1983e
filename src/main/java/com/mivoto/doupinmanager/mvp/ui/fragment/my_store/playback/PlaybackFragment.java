/*
 * Fragment shell for the playback-course list: it gives its base fragment a new
 * PlaybackFragmentPresenter and a layout, and its view, data, listener and lazy-load hooks have
 * empty bodies.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.playback;

import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpFragment;

/**
 *  回放课程
 */

public class PlaybackFragment extends BaseMvpFragment<PlaybackFragmentPresenter> implements PlaybackFragmentContract.View {

    /**
     * 返回一个Fragment
     */
    public static PlaybackFragment newInstance(String mycode) {
        return new PlaybackFragment();
    }

    @Override
    protected PlaybackFragmentPresenter createPresenter() {
        return new PlaybackFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        // Reuses the generic single-RecyclerView layout rather than a layout made for this screen.
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }
}
