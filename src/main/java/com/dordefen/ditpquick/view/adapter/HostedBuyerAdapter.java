/*
 * Recycler adapter that lists hosted buyers as ranked rows of name, check-in, access and
 * registered values. Rows are numbered from 1, and the first five are colored differently from the
 * rest. setItems supplies the list, and getItem and getDataCount read it.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.HostedBuyer;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.VisitorRowBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class HostedBuyerAdapter extends BaseRecyclerAdapter<HostedBuyer.HostedsBean> {
    private List<HostedBuyer.HostedsBean> items = new ArrayList<>();


    public HostedBuyerAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VisitorRowBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_top5_hosted_buyer, parent, false);
        return new BindingViewHolder<>(binding);

    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        HostedBuyer.HostedsBean hostedsBean = items.get(position);

        VisitorRowBaseBinding binding = (VisitorRowBaseBinding) viewHolder.binding;
        // Ranks are 1-based: position 0 shows "1".
        binding.txtNo.setText("" + (position + 1));
        binding.txtCountryName.setText(hostedsBean.getName());
        // Check-in, access and registered values are set as the returned text, with no number
        // formatting, unlike the dashboard counts.
        binding.txtCheckIn.setText(hostedsBean.getCheck_in());
        binding.txtAccess.setText(hostedsBean.getAccess());
        binding.txtReg.setText(hostedsBean.getRegistered());

        // the top five rows are highlighted
        int colorRes;
        // Positions 0 to 4, which are ranks 1 to 5, get colorPrimary; position 5 and beyond get
        // white.
        if (position < 5) {
            colorRes = R.color.colorPrimary;
        } else {
            colorRes = R.color.color_white;
        }

        // Every branch sets a color on all five fields, so a recycled row never keeps the color of
        // the rank it showed before.
        binding.txtNo.setTextColor(context.getResources().getColor(colorRes));
        binding.txtCountryName.setTextColor(context.getResources().getColor(colorRes));
        binding.txtCheckIn.setTextColor(context.getResources().getColor(colorRes));
        binding.txtReg.setTextColor(context.getResources().getColor(colorRes));
        binding.txtAccess.setTextColor(context.getResources().getColor(colorRes));
    }

    @Override
    public HostedBuyer.HostedsBean getItem(int position) {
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
    public void setItems(List<HostedBuyer.HostedsBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
