package com.mivoto.doupinmanager.bean.respon;

import java.util.List;

/**
 * A server constant: constantValue, and for list constants (such as the withdrawal amounts) its
 * sublist.
 */
public class WithdrawalConfigurationAmountResponseBean {
    private String constantValue;
    private List<SublistBean> sublist;

    public String getConstantValue() {
        return constantValue;
    }

    public List<SublistBean> getSublist() {
        return sublist;
    }

    /**
     * One entry of the list. selected is kept on the client only, to mark the chosen amount.
     */
    public static class SublistBean {
        private String subValue;
        private boolean selected;

        public String getSubValue() {
            return subValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
