/*
 * Recycler adapter that lists per-date check-in figures: the date, an optional badge count, a
 * total and a sticker count, each number shown with grouping separators. setItems supplies the
 * rows, and getItem and getDataCount read the same list.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.AbstractTotalBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckInDateAdapter extends BaseRecyclerAdapter<CheckIn.DatesBean> {
    List<CheckIn.DatesBean> items = new ArrayList<>();


    public CheckInDateAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractTotalBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_all_visitor_detail, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        // Integer.parseInt throws on a null or non-numeric total, sticker or badge. The catch ends
        // binding of this row at the field that failed and keeps the exception from reaching the
        // list.
        try {
            AbstractTotalBinding binding = (AbstractTotalBinding) viewHolder.binding;

            CheckIn.DatesBean checkInDate = items.get(position);
            binding.txtDate.setText(checkInDate.getDate());
            // The badge is optional. When it is null or empty, its count field is cleared, so a
            // recycled row shows no other date's count.
            if (checkInDate.getBadge() != null && !checkInDate.getBadge().isEmpty()) {
                binding.txtBadge.setText(String.format("%,d", Integer.parseInt(checkInDate.getBadge())));

            } else {
                binding.txtBadge.setText("");
            }
            // Worked example: a total of "2500" and a sticker count of "80" show as 2,500 and 80
            // in an English locale.
            binding.txtTotal.setText(String.format("%,d", Integer.parseInt(checkInDate.getTotal())));
            binding.txtSticker.setText(String.format("%,d", Integer.parseInt(checkInDate.getSticker())));
        } catch (Exception e) {
        }
    }

    @Override
    public CheckIn.DatesBean getItem(int position) {
        // With an empty list this returns null rather than throwing; with a non-empty list the
        // position must still be in range.
        if (items.size() > 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Replaces the list reference only; the caller redraws the list afterward.
     */
    public void setItems(List<CheckIn.DatesBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
