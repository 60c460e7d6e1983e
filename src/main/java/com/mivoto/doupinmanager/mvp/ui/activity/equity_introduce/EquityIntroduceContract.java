/*
 * Declares empty model, view and presenter interfaces that only inherit the base MVP types and add
 * no methods of their own.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface EquityIntroduceContract{

    interface Model extends IModel{//返回数据

    }

    interface View extends IView{//返回方法

    }

    interface Presenter extends IPresenter<View> {//返回数据给V，V成功调用

    }

}
