/*
 * Recycler adapter that shows each access point as a row of its name and its count, with the count
 * formatted with grouping separators. Rows come from the list given to setItems, and getDataCount
 * reports that list's size.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.AbstractAllVisitorBinding;

import java.util.ArrayList;
import java.util.List;

public class AccessPointAdapter extends BaseRecyclerAdapter {
    List<AccessPoint> items = new ArrayList<>();


    public AccessPointAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractAllVisitorBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_all_visitor_dashboard, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        AbstractAllVisitorBinding binding = (AbstractAllVisitorBinding) viewHolder.binding;

        AccessPoint accessPoint = items.get(position);
        binding.txtDateAllVisitor.setText(accessPoint.getAccessName());
        // accessValue must be a decimal integer string: Integer.parseInt throws on null or other
        // text, and nothing here catches it. For example "1234567" shows as 1,234,567 in an
        // English locale.
        binding.txtValueAllVisitor.setText(String.format("%,d", Integer.parseInt(accessPoint.getAccessValue())));
    }

    /**
     * Stores the caller's list as is, so later changes to it show in the rows; it does not redraw
     * the list itself.
     */
    public void setItems(List<AccessPoint> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
