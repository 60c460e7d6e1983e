/*
 * Connects the fragment's two RecyclerView fields to the views with ids recycler_date and
 * recycler_list. The fragment creates it in onCreateView and releases it in onDestroyView.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class OutStorageListDayFragment_ViewBinding implements Unbinder {
    private OutStorageListDayFragment target;

    @UiThread
    public OutStorageListDayFragment_ViewBinding(OutStorageListDayFragment target, View source) {
        this.target = target;

        target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutStorageListDayFragment target = this.target;
        // A second unbind throws IllegalStateException, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerDate = null;
        target.recyclerList = null;
    }
}
