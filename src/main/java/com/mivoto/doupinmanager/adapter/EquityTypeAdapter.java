/*
 * Renders selectable equity-type chips whose look comes from each EquityTypeBean's selected flag.
 * A selected chip shows its tag icon, the selected text state and the gold background; an
 * unselected one hides the icon and uses the grey background. oldPostion remembers the last chosen
 * index so notifyItem can clear it, and a listener interface is declared for passing a chosen type
 * name out.
 */
package com.mivoto.doupinmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.EquityTypeBean;

/**
 * 权益类型适配器
 */
public class EquityTypeAdapter extends BaseQuickAdapter<EquityTypeBean, BaseViewHolder> {

    /**
     * -1 means no chip has been remembered yet, so the first notifyItem call skips clearing.
     */
    private int oldPostion = -1;
    public EquityTypeAdapter() {
        super(R.layout.item_equity_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityTypeBean item) {
        LinearLayout ll_equity_type_layout = (LinearLayout) helper.getView(R.id.ll_equity_type_layout);
        TextView tv_equity_type = (TextView) helper.getView(R.id.tv_equity_type);
        ImageView img_equity_type_tag = (ImageView) helper.getView(R.id.img_equity_type_tag);
        int icon = item.getIcon();
        String equitTypeName = item.getEquitTypeName();
        boolean selected = item.isSelected();

        img_equity_type_tag.setImageResource(icon);
        tv_equity_type.setText(equitTypeName);

        if (selected){
            img_equity_type_tag.setVisibility(View.VISIBLE);
            tv_equity_type.setSelected(true);
            ll_equity_type_layout.setBackgroundResource(R.drawable.shape_circular_14dp_ebb765);
        }else {
            img_equity_type_tag.setVisibility(View.GONE);
            tv_equity_type.setSelected(false);
            ll_equity_type_layout.setBackgroundResource(R.drawable.shape_circular_14dp_e4e4e4);
        }
    }

    public interface EquityTypeSelectListener{
        void  equityTypeSelect(String equitTypeName);
    }

    private EquityTypeSelectListener listener;

    public void setEquityTypeSelectListener(EquityTypeSelectListener listener){
        this.listener =listener;
    }

    /**
     * Only the previous item's flag is cleared and its row refreshed. The new position is just
     * stored here; it is not marked selected or redrawn.
     */
    private void notifyItem(int posiont){
        if (oldPostion>=0){
            getData().get(oldPostion).setSelected(false);
            notifyItemChanged(oldPostion);
        }
        oldPostion = posiont;

    }
}
