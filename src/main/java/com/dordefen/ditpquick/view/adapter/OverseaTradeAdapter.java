/*
 * Recycler adapter that ranks overseas trade entries by their order in the list. Each row shows a
 * number, a name and a value with grouping separators, and the first five rows are colored
 * differently. It holds an ArrayList that setItems replaces.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.AbstractValueBinding;

import java.util.ArrayList;

public class OverseaTradeAdapter extends BaseRecyclerAdapter<Trade.TradesBean> {
    ArrayList<Trade.TradesBean> items = new ArrayList<>();


    public OverseaTradeAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractValueBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_tope5_oversea, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        AbstractValueBinding binding = (AbstractValueBinding) viewHolder.binding;
        // Ranks are 1-based: position 0 shows "1".
        binding.txtNo.setText("" + (position + 1));

        Trade.TradesBean trade = items.get(position);
        binding.txtCenterName.setText(trade.getName());
        // %,d needs an integer type from getValue; a non-integer value throws
        // IllegalFormatConversionException. For example 1234567 shows as 1,234,567 in an English
        // locale.
        binding.txtValue.setText(String.format("%,d", trade.getValue()));

        // the top five rows are highlighted
        int colorRes;
        // Positions 0 to 4 get colorPrimary and the rest get white. Both branches set a color, so
        // a recycled row never keeps a stale one.
        if (position < 5) {
            colorRes = R.color.colorPrimary;
        } else {
            colorRes = R.color.color_white;
        }

        binding.txtNo.setTextColor(context.getResources().getColor(colorRes));
        binding.txtCenterName.setTextColor(context.getResources().getColor(colorRes));
        binding.txtValue.setTextColor(context.getResources().getColor(colorRes));
    }

    @Override
    public Trade.TradesBean getItem(int position) {
        return null;
    }

    /**
     * Stores the caller's list as is, without redrawing.
     */
    public void setItems(ArrayList<Trade.TradesBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
