/*
 * Recycler adapter that lists exclusive entries per country as ranked rows of country name,
 * check-in, access and registered values. It reuses the hosted buyer row layout and binding. Rows
 * are numbered from 1, and the first five are colored differently.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Top5Exclusive;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.VisitorRowBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class Top5ExclusiveAdapter extends BaseRecyclerAdapter<Top5Exclusive.ExclusivesBean> {
    private List<Top5Exclusive.ExclusivesBean> items = new ArrayList<>();


    public Top5ExclusiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates the same layout as HostedBuyerAdapter, so the fields keep their buyer-row
        // names; txtCountryName here holds the country.
        VisitorRowBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_top5_hosted_buyer, parent, false);
        return new BindingViewHolder<>(binding);

    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        Top5Exclusive.ExclusivesBean exclusivesBean = items.get(position);

        VisitorRowBaseBinding binding = (VisitorRowBaseBinding) viewHolder.binding;
        // Ranks are 1-based: position 0 shows "1".
        binding.txtNo.setText("" + (position + 1));
        binding.txtCountryName.setText(exclusivesBean.getCountryName());
        binding.txtCheckIn.setText(exclusivesBean.getCheck_in());
        binding.txtAccess.setText(exclusivesBean.getAccess());
        binding.txtReg.setText(exclusivesBean.getRegistered());

        // the top five rows are highlighted
        int colorRes;
        // Positions 0 to 4, which are ranks 1 to 5, get colorPrimary; position 5 and beyond get
        // white.
        if (position < 5) {
            colorRes = R.color.colorPrimary;
        } else {
            colorRes = R.color.color_white;
        }

        // All five fields get a color on every bind, so a recycled row never keeps the color of
        // its former rank.
        binding.txtNo.setTextColor(context.getResources().getColor(colorRes));
        binding.txtCountryName.setTextColor(context.getResources().getColor(colorRes));
        binding.txtCheckIn.setTextColor(context.getResources().getColor(colorRes));
        binding.txtReg.setTextColor(context.getResources().getColor(colorRes));
        binding.txtAccess.setTextColor(context.getResources().getColor(colorRes));
    }

    @Override
    public Top5Exclusive.ExclusivesBean getItem(int position) {
        // Returns null for an empty list; otherwise the position must be within range.
        if (items.size() > 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Stores the caller's list as is, without redrawing.
     */
    public void setItems(List<Top5Exclusive.ExclusivesBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
