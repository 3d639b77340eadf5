/*
 * Recycler adapter that lists per-date figures with two counts, ditp and km. Each count is parsed
 * from text and shown with grouping separators, and the rows come from setItems.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.ExclusiveDay;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.DateInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveDayAdapter extends BaseRecyclerAdapter<ExclusiveDay.DatesBean> {
    List<ExclusiveDay.DatesBean> items = new ArrayList<>();


    public ExclusiveDayAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DateInfoBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_days_exclusive, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        // Integer.parseInt throws on a null or non-numeric ditp or km. The catch ends binding of
        // this row at that field and keeps the exception from reaching the list. For example a
        // ditp of "15000" shows as 15,000 in an English locale.
        try {
            DateInfoBinding binding = (DateInfoBinding) viewHolder.binding;

            ExclusiveDay.DatesBean exclusiveDay = items.get(position);
            binding.txtDate.setText(exclusiveDay.getDate());
            binding.txtDitp.setText(String.format("%,d", Integer.parseInt(exclusiveDay.getDitp())));
            binding.txtKm.setText(String.format("%,d", Integer.parseInt(exclusiveDay.getKm())));
        } catch (Exception e) {
        }
    }


    /**
     * Stores the caller's list as is, without redrawing.
     */
    public void setItems(List<ExclusiveDay.DatesBean> items) {
        this.items = items;
    }

    @Override
    public ExclusiveDay.DatesBean getItem(int position) {
        // Returns null for an empty list; otherwise the position must be within range.
        if (items.size() > 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
