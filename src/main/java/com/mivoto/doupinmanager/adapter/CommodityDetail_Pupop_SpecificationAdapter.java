/*
 * Drives a specification picker with one row per specification dimension, each showing its labels
 * as tags in a MultiTagFlowLayout. setSkuList must run first: it sizes the per-dimension state and
 * selects the first label of the first dimension. Every selection, whether initial or from a tag
 * click, goes through labelStateChange. That method narrows the SKUs dimension by dimension, sets
 * defaults for later dimensions and recomputes the unreachable tags. The rows are then rebound,
 * and getSelectedSpecification reports the matching SKU to the listener.
 */
package com.mivoto.doupinmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.widget.FlowLayout;
import com.mivoto.doupinmanager.widget.MultiTagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品详情规格适配器
 */
public class CommodityDetail_Pupop_SpecificationAdapter  extends BaseQuickAdapter<CommodityDetailsSkuDataResponseBean.SkuTypeListBean, BaseViewHolder> {
    List<CommodityDetailsSkuDataResponseBean.SkuListBean> skuList;
    /**
     * Adapter row i is treated as dimension i, so the rows set on this adapter must follow this
     * order.
     */
    List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean> skuTypeList;

    private final LayoutInflater layoutInflater;

    /**
     * Filled by setAllLabelState; convert passes the set for row i to that row's TagAdapter as
     * failure positions.
     */
    List<Set<Integer>> bunenxuanzhong = new ArrayList<>();//每个规格中不可选标签的位置

    public CommodityDetail_Pupop_SpecificationAdapter(Context mContext) {
        super(R.layout.item_commodity_detail_specification);
        layoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * The tag adapter is rebuilt on every bind, so after notifyDataSetChanged each row shows the
     * latest disabled positions and selection.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CommodityDetailsSkuDataResponseBean.SkuTypeListBean bean) {
        String pId = bean.getPId();
        String pName = bean.getPName();
        final List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean> subList = bean.getSubList();//规格标签列表
        helper.setText(R.id.tv_specification_title,pName);
        final MultiTagFlowLayout multi_flowlayout = helper.getView(R.id.multi_flowlayout);

        TagAdapter<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean> adapter = new TagAdapter<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean>(subList) {
            @Override
            public View getView(FlowLayout parent, int position, CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean data, boolean isFailure) {
                TextView tv;
                if (isFailure) {
                    tv = (TextView) layoutInflater.inflate(R.layout.layout_tagflow_failure_comment,
                            multi_flowlayout, false);
                    tv.setText(data.getName());
                } else {
                    tv = (TextView) layoutInflater.inflate(R.layout.layout_tagflow_specification_comment,
                            multi_flowlayout, false);
                    tv.setText(data.getName());
                }
                return tv;
            }
        };

        adapter.setFailurePosList(bunenxuanzhong.get(helper.getAdapterPosition()));

        //查找当前已选标签的位置
        String selectedLabelId = mSelectlabel.get(helper.getAdapterPosition());
        int selectedPosition = -1;
        // The scan never stops early, so if an id appears twice the last position wins; when
        // nothing matches, selectedPosition stays -1 and no tag is preset.
        for (int j = 0; j < subList.size(); j++) {
            if (subList.get(j).getId().equals(selectedLabelId)) {
                selectedPosition = j;
            }
        }
        //默认选中第几个位置
        if (selectedPosition!=-1) {
            adapter.setSelectedList(new int[]{selectedPosition});
        }
        multi_flowlayout.setAdapter(adapter);

        multi_flowlayout.setOnTagClickListener(new MultiTagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                String labelId = subList.get(position).getId();
                labelStateChange(labelId, helper.getAdapterPosition());

                // Every row is rebound, not just this one, because a click can change the
                // selections and disabled tags of all later dimensions.
                notifyDataSetChanged();

                getSelectedSpecification(mSelectlabel);

                return true;
            }
        });
    }
    /**
     * Per dimension, the label ids reachable from the selections before it; after
     * labelStateChange, index 0 holds every label of the first dimension.
     */
    private List<List<String>> mNextCanSelectLabel =new ArrayList<>();
    /**
     * Selected label id per dimension, with an empty string for none; setSkuList sizes it to
     * skuTypeList.
     */
    private List<String> mSelectlabel = new ArrayList<>();
    /**
     * Resets the three per-dimension lists to one entry per dimension, then selects the first
     * label of the first dimension, which cascades defaults into every later dimension.
     * skuTypeList and its first label list must be non-empty, or the get(0) calls throw.
     */
    public void setSkuList(List<CommodityDetailsSkuDataResponseBean.SkuListBean>skuList,List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean>skuTypeList){
        this.skuList = skuList;
        this.skuTypeList = skuTypeList;

        mSelectlabel.clear();
        bunenxuanzhong.clear();
        mNextCanSelectLabel.clear();

        for (int i = 0; i < skuTypeList.size(); i++) {
            mSelectlabel.add("");
            bunenxuanzhong.add(new HashSet<Integer>());
            mNextCanSelectLabel.add(new ArrayList<String>());
        }
        String labelId = skuTypeList.get(0).getSubList().get(0).getId();
        labelStateChange(labelId, 0);
        notifyDataSetChanged();
        getSelectedSpecification(mSelectlabel);
    }


    /**
     * 标签状态发生改变
     *
     * @param lable
     * @param adapterPosition
     */
    private void labelStateChange(String lable, int adapterPosition) {
        mNextCanSelectLabel.clear();//清除下一条可选择空间集合
        mSelectlabel.set(adapterPosition, lable);
        List<CommodityDetailsSkuDataResponseBean.SkuListBean> list = skuList;


            // The loop narrows list one dimension at a time: after step i it holds only SKUs
            // matching selections 0..i, and the reachable labels of dimension i+1 are taken from
            // those SKUs.
            for (int i = 0; i < mSelectlabel.size(); i++) {
                String lableId = mSelectlabel.get(i).toString();
                Log.e("hhhhh111111", lableId);

                //符合已选标签的SKU集合
                list = getNowCanSelectLabelList(lableId, list, i);

                List<String> nextCanSelectLabel = getNextCanSelectLabel(lableId, i, list);
                for (String s : nextCanSelectLabel) {
                    Log.e("hhhhh  xxx"+i, s);
                }
                // The first dimension has no earlier selection, so all its labels are reachable.
                // Adding them before the i+1 entry keeps index k of mNextCanSelectLabel aligned
                // with dimension k.
                if (i == 0) {
                    List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean> subList = skuTypeList.get(0).getSubList();
                    ArrayList<String> strings = new ArrayList<>();
                    for (int j = 0; j < subList.size(); j++) {
                        String id = subList.get(j).getId();
                        strings.add(id);
                    }
                    mNextCanSelectLabel.add(strings);
                }
                if (i + 1 < mSelectlabel.size()) {
                    mNextCanSelectLabel.add(nextCanSelectLabel);
                }

                // Dimensions after the clicked one are reset to their first reachable label. Slot
                // i+1 is written before step i+1 reads it, so the reset cascades. Example: colours
                // red and blue, sizes S and M, SKUs red/S, red/M and blue/M. Clicking blue narrows
                // the SKUs to blue/M, sets the size to M, and setAllLabelState then disables S. An
                // empty result leaves the slot unchanged, and dimensions before the clicked one
                // are not written.
                if (i>= adapterPosition) {
                    if (i + 1 < mSelectlabel.size()) {
                        if (!nextCanSelectLabel.isEmpty()) {
                            mSelectlabel.set(i + 1, nextCanSelectLabel.get(0));
                        }
                    }
                }
            }
        setAllLabelState(adapterPosition,mNextCanSelectLabel);
        }


    /**
     * 获得当前可选状态的标签的集合
     */
    private List<CommodityDetailsSkuDataResponseBean.SkuListBean> getNowCanSelectLabelList(String lableId,List<CommodityDetailsSkuDataResponseBean.SkuListBean> list,int index) {
        List<CommodityDetailsSkuDataResponseBean.SkuListBean> skuListBeans = new ArrayList<>();
        // An empty label means nothing is chosen in that dimension, so the list passes through
        // unfiltered. Otherwise only SKUs whose id array holds the label at index are kept, and a
        // null or empty list yields a new empty list.
        if (TextUtils.isEmpty(lableId)) {
            return list;
        } else {
            if (list == null || list.isEmpty()) {
                return skuListBeans;
            }
            for (int i = 0; i < list.size(); i++) {
                CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean = list.get(i);
                String[] subSkuTypeIds1 = skuListBean.getSubSkuTypeIds1();
                if (subSkuTypeIds1.length > 0 && subSkuTypeIds1.length > index) {
                    if (lableId.equals(subSkuTypeIds1[index].toString())) {
                        skuListBeans.add(skuListBean);
                    }
                }
            }
            list = skuListBeans;
        }
        return list;
    }

    /**
     * 获取下一个可以选择标签的集合
     *
     * @param lableId  选中标签id
     * @param position 选中标签集合标记
     * @return
     */
    private ArrayList<String> getNextCanSelectLabel(String lableId, int position, List<CommodityDetailsSkuDataResponseBean.SkuListBean> list) {
        ArrayList<String> nextCanSelectLabel = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return nextCanSelectLabel;
        }
        // Collects the distinct ids at position+1 from SKUs whose id at position equals lableId,
        // in first-seen order; labelStateChange uses the first one as the default. Ids come from
        // the comma-separated string with spaces removed, so "12, 34" gives [12, 34].
        for (int i = 0; i < list.size(); i++) {
            CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean = list.get(i);
            String subSkuTypeIds = skuListBean.getSubSkuTypeIds();
            if (TextUtils.isEmpty(subSkuTypeIds)) {
                continue;
            }
            String[] mTypeIds = subSkuTypeIds.replace(" ", "").split(",");
            if (mTypeIds.length > 0 && mTypeIds.length > position + 1) {
                //当前位置与选中标签一致且下一位标签尚未收录时加入
                if (lableId.equals(mTypeIds[position]) && !(nextCanSelectLabel.contains(mTypeIds[position + 1]))) {
                    nextCanSelectLabel.add(mTypeIds[position + 1]);
                }

            }
        }
        return nextCanSelectLabel;
    }





    /**
     * 判断所有可以点击的标签
     * @param adapterPosition
     * @param nextCanSelectLabel 所有可选的规格集合
     */
    private void setAllLabelState(int adapterPosition,List<List<String>> nextCanSelectLabel) {
        // The first dimension is always fully selectable. For each later dimension, a tag position
        // is disabled when its id is absent from the reachable list at the same index.
        for (int i = 0; i < nextCanSelectLabel.size() ; i++) {
            if (i == 0){
                bunenxuanzhong.set(i,new HashSet<Integer>());
                continue;
            }
            Set<Integer> disabledPositions = new HashSet<>();
            CommodityDetailsSkuDataResponseBean.SkuTypeListBean skuTypeListBean = skuTypeList.get(i);
            List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean> subList = skuTypeListBean.getSubList();//可选列表
            for (int j = 0; j < subList.size(); j++) {
                String id = subList.get(j).getId();

                List<String> strings = nextCanSelectLabel.get(i);
                boolean reachable =false;
                for (String string : strings) {
                    if (id.equals(string)) {
                        reachable = true;
                    }else {
                        continue;
                    }
                }
                if (!reachable) {
                    disabledPositions.add(j);
                }

                bunenxuanzhong.set(i,disabledPositions);
            }

        }
    }

    /**
     * Finds the SKUs matching every current selection and the names of the chosen labels, and
     * hands them to the listener. mSelectlabel must have one entry per dimension, as setSkuList
     * ensures.
     */
    private void getSelectedSpecification(List<String> mSelectlabel) {

        List<CommodityDetailsSkuDataResponseBean.SkuListBean> list = skuList;
        for (int i = 0; i < mSelectlabel.size() ; i++) {
            List<CommodityDetailsSkuDataResponseBean.SkuListBean> skuListBeans = new ArrayList<>();
            String lableId = mSelectlabel.get(i).toString();
            // Unlike getNowCanSelectLabelList, an empty selection is not skipped; it is compared
            // like any other id.
            for (int j = 0; j < list.size(); j++) {
                CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean = list.get(j);
                String[] subSkuTypeIds1 = skuListBean.getSubSkuTypeIds1();
                if (subSkuTypeIds1.length > 0 && subSkuTypeIds1.length > i) {
                    if (lableId.equals(subSkuTypeIds1[i].toString())) {
                        skuListBeans.add(skuListBean);
                    }
                }
            }
            list = skuListBeans;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < skuTypeList.size(); i++) {
            String lableId = mSelectlabel.get(i);
            List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean.SubListBean> subList = skuTypeList.get(i).getSubList();
            for (int j = 0; j < subList.size(); j++) {
                if (lableId.equals(subList.get(j).getId())) {
                    // Names are joined in dimension order, each followed by a space, for example
                    // "red M ".
                    stringBuffer.append(subList.get(j).getName()).append(" ");
                }
            }
        }
        if (specificationChangedListening !=null ) {
            // Nothing is reported when no SKU matches or no listener is set; when several SKUs
            // match, only the first is passed.
            if (!list.isEmpty()) {
                specificationChangedListening.changedListening(list.get(0), stringBuffer);
            }
        }

    }
    public interface SpecificationChangedListening{
        void changedListening(CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean,StringBuffer sp);
    }
    private SpecificationChangedListening specificationChangedListening = null;
    public void setSpecificationChangedListening(SpecificationChangedListening specificationChangedListening) {
            this.specificationChangedListening = specificationChangedListening;
    }


}
