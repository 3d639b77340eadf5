package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.model.FilterAllEvent;

import com.dordefen.ditpquick.view.dashboard.AccessPointViewHolder;
import com.dordefen.ditpquick.view.dashboard.FilterViewHolder;

import java.util.List;

/**
 * Expandable list of groups and children. Every group must be a FilterAllEvent and every child an
 * AccessPoint, because the bind overrides cast to those types.
 */
public class FilterAdapter extends e.a.a.a.a<FilterViewHolder, AccessPointViewHolder> {

    private LayoutInflater inflater;

    public FilterAdapter(Context context, List<? extends e.a.a.b.a> groups) {
        super(groups);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AccessPointViewHolder I(ViewGroup parent) {
        // Child rows use item_filter, and group headers use item_header_expand_filter.
        View view = inflater.inflate(R.layout.item_filter, parent, false);

        return new AccessPointViewHolder(view);
    }

    @Override
    public FilterViewHolder J(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_header_expand_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void H(FilterViewHolder holder, int flatPosition, e.a.a.b.a group) {
        holder.bind(flatPosition, (FilterAllEvent) group);
    }

    @Override
    public void G(AccessPointViewHolder holder, final int flatPosition, Object child) {
        holder.bind(flatPosition, (AccessPoint) child);
    }
}
