package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.MemberPrivilegeMenu;

public class MemberPrivilegeMenuAdapter extends BaseQuickAdapter<MemberPrivilegeMenu, BaseViewHolder> {

    public MemberPrivilegeMenuAdapter() {
        super(R.layout.item_member_privilege_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPrivilegeMenu item) {


        //每日必备工具的图片
        ImageView view = helper.getView(R.id.img_daily_tool_picture);
        // The int reaches Glide as an Integer, so Glide loads it as a drawable resource id
        // rather than as a URL string.
        Glide.with(mContext).load(item.getDailytoolpicutre()).into(view);

        //每日必备工具的名称
        helper.setText(R.id.tv_daily_tool_name,item.getDailytool());
    }
}
