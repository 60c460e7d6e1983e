/*
 * Declares the three roles of the add-bank-card screen. The view receives the bank list and the
 * bind result, the model returns the two server calls as observables, and the presenter links
 * them. Presenter and model take bindCard's arguments in the same order, and isDefault is an int.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithDrawlAddBankCarContract {

    interface View extends IView{
        void bindCardSuccess();

        void bankList(List<BnnkCarListResponseBean> responseBeans);
    }

    interface Model extends IModel{
        Observable<BaseBean> bindCard(String member_id, String bankId, String cardNum, String cardPerson, String bankName, String phone, int isDefault, String token);

        Observable<BaseBean<List<BnnkCarListResponseBean>>> bankList(String token);
    }

    interface Presenter extends IPresenter<View>{
        void bindCard(String member_id,String bankId, String cardNum, String cardPerson, String bankName, String phone, int isDefault, String token);

        void bankList(String token);
    }
}
