/*
 * Binds a ranked trade mission table in which each row shows one trade's rank, name, mission, two
 * ex counts, check-in, access and registered figures. Rows keep the order of the list passed to
 * setTrades, and the first five rows get highlight colours. getItem and getDataCount read the same
 * list that bindItem indexes.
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
import com.dordefen.ditpquick.utilities.Logger;

import app.ui.binding.AbstractCenterItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TradeMissionAdapter extends BaseRecyclerAdapter<Trade.TradesBean> {

    List<Trade.TradesBean> trades = new ArrayList<>();

    public TradeMissionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        AbstractCenterItemBinding binding = (AbstractCenterItemBinding) holder.binding;
        // Rank is the position plus one, so the top row shows "1".
        binding.rank.setText((position + 1) + "");
        Trade.TradesBean tradesBean = trades.get(position);
        binding.name.setText(tradesBean.getName());
        binding.mission.setText(tradesBean.getMission());
        binding.ex1.setText(tradesBean.getEx1());
        binding.ex2.setText(tradesBean.getEx2());
        // Check-in shows the checkIn value when it is non-null and non-empty, and falls back to
        // attended otherwise. For example, checkIn "" with attended "42" shows "42".
        binding.checkIn.setText(tradesBean.getCheckIn() != null? !tradesBean.getCheckIn().isEmpty()? tradesBean.getCheckIn():tradesBean.getAttended(): tradesBean.getAttended());
        binding.access.setText(tradesBean.getAccess());
        binding.registered.setText(tradesBean.getRegistered());

        Logger.debug("EVENT_PASS","tradesBean.getCheckIn() "+tradesBean.getCheckIn());
        Logger.debug("EVENT_PASS","access "+tradesBean.getAccess());

        // Positions 0 to 4 form the top five: names and counts use the primary colour, and
        // check-in, registered and access use green3. All other rows use white. Both branches set
        // every view because recycled rows keep their old colours.
        if(position < 5){
            binding.rank.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.mission.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.ex1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.ex2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            binding.checkIn.setTextColor(context.getResources().getColor(R.color.color_green3));
            binding.registered.setTextColor(context.getResources().getColor(R.color.color_green3));
            binding.access.setTextColor(context.getResources().getColor(R.color.color_green3));
        }
        else{
            binding.rank.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.name.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.mission.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.ex1.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.ex2.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.checkIn.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.registered.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.access.setTextColor(context.getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AbstractCenterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top5_trade_mission, parent, false);
        return new BindingViewHolder<AbstractCenterItemBinding>(binding);
    }

    /**
     * Returns null while the base class's isEmpty flag is set, instead of indexing the list.
     */
    @Override
    public Trade.TradesBean getItem(int i) {
        if (!isEmpty)
            return trades.get(i);
        else
            return null;
    }

    /**
     * Replaces the list reference with the given list; no copy is made.
     */
    public void setTrades(List<Trade.TradesBean> trades) {
        this.trades = trades;
    }

    @Override
    public int getDataCount() {
        return trades.size();
    }
}
