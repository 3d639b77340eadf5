/*
 * Recycler adapter that lists trade missions, each row showing a number, name, mission, two extra
 * columns, a check-in figure and the registered and access values, all as returned text. setItems
 * supplies the rows.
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

import app.ui.binding.AbstractCenterItemAttBinding;

import java.util.ArrayList;
import java.util.List;

public class TradeAdapter extends BaseRecyclerAdapter<Trade.TradesBean> {
    List<Trade.TradesBean> items = new ArrayList<>();


    public TradeAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractCenterItemAttBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_all_trade_mission, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        AbstractCenterItemAttBinding binding = (AbstractCenterItemAttBinding) viewHolder.binding;
        // Rows are numbered from 1: position 0 shows "1".
        binding.txtNo.setText("" + (position + 1));
        Trade.TradesBean tradesBean = items.get(position);
        binding.txtName.setText(tradesBean.getName());
        binding.txtMission.setText(tradesBean.getMission());
        binding.txtEx1.setText(tradesBean.getEx1());
        binding.txtEx2.setText(tradesBean.getEx2());
        // The check-in column falls back to attended when checkIn is null or empty. For example, a
        // checkIn of "" with attended "12" shows 12, while a checkIn of "9" shows 9 whatever
        // attended holds.
        if (tradesBean.getCheckIn() != null) {
            binding.txtCheckIn.setText(tradesBean.getCheckIn().isEmpty() ? tradesBean.getAttended()
                    : tradesBean.getCheckIn());
        } else {
            binding.txtCheckIn.setText(tradesBean.getAttended());
        }
        binding.txtRegistered.setText(tradesBean.getRegistered());
        binding.txtAccess.setText(tradesBean.getAccess());
    }

    @Override
    public Trade.TradesBean getItem(int position) {
        // Returns null when the inherited isEmpty flag is set; otherwise the position must be
        // within the list.
        if (!isEmpty) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Stores the caller's list as is, without redrawing.
     */
    public void setItems(List<Trade.TradesBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
