package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.playback;

import com.lanvibex.baselibs.mvp.BaseModel;

/**
 * 回放课程的列表
 */

public class PlaybackFragmentModel extends BaseModel implements PlaybackFragmentContract.Model {
}
