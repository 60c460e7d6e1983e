/*
 * Base adapter for tag views in a FlowLayout: subclasses build each view from position and item,
 * and the adapter keeps the data, failure positions and selected positions.
 */
package com.mivoto.doupinmanager.adapter;

import android.view.View;

import com.mivoto.doupinmanager.widget.FlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MultiTagFlowLayout 的标签适配器：子类为每个位置生成标签视图；failurePosList 为不可选位置，
 * selectedList 为选中位置。
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private Set<Integer> mFailurePosList = new HashSet<>();
    private final Set<Integer> mSelectedList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t, boolean isFailure);

    public int getCount() {
        // A null list counts as zero items, but getItem then throws.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setFailurePosList(Set<Integer> failurePosList) {
        // Stores the given set itself, not a copy, so later changes by the caller show here; null
        // becomes an empty set.
        mFailurePosList = failurePosList == null ? new HashSet<Integer>() : failurePosList;
    }

    public Set<Integer> getFailurePosList() {
        return mFailurePosList;
    }

    public void setSelectedList(int... poses) {
        // Replaces the selection: duplicates collapse, and calling with no arguments clears it.
        mSelectedList.clear();
        for (int pos : poses) {
            mSelectedList.add(pos);
        }
    }

    public Set<Integer> getSelectedList() {
        return mSelectedList;
    }
}
