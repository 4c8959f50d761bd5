/*
 * Lists the operators by name. BaseQuickAdapter inflates each row from the caller's layout, and
 * convert writes getOperaname into that row.
 */
package com.priribex.lfei.college.mvp.ui.adapter.wifi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;

import java.util.List;

/**
 * The school's network operators to choose from.
 */
public class SchoolOperatorAdapter extends BaseQuickAdapter<SchoolOperator, BaseViewHolder> {

    public SchoolOperatorAdapter(int layoutResId, List<SchoolOperator> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolOperator item) {
        // The layout given to the constructor must hold tv_iso_operator.
        helper.setText(R.id.tv_iso_operator, item.getOperaname());
    }
}
