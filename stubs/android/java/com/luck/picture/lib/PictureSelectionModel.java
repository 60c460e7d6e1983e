/*
 * Stand-in for PictureSelector's PictureSelectionModel (not served here): the settings chain
 * after openGallery, ending in forResult, which starts the system picker. The system picker has
 * its own grid, camera entry and count rules, so imageSpanCount, isCamera and minSelectNum change
 * nothing here, and the copy and compression run in obtainMultipleResult whatever synOrAsy says.
 * Only the members the app calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public final class PictureSelectionModel {

    private final Activity mActivity;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private boolean mSingle;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSingle = selectionMode == PictureConfig.SINGLE;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** In KB: files up to this size are not compressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        mMinimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.sAppContext = mActivity.getApplicationContext();
        PictureSelector.sCompress = mCompress;
        PictureSelector.sMinimumCompressKb = mMinimumCompressSize;
        String type = mMimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (!mSingle && mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType(type);
            try {
                mActivity.startActivityForResult(pick, requestCode);
            } catch (ActivityNotFoundException none) {
                Toast.makeText(mActivity, "没有可用的相册", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
