/*
 * Expandable list adapter, built on the bignerdranch ExpandableRecyclerAdapter, whose groups are
 * FilterAllEvent entries and whose children are AccessPoint entries. Group rows and child rows get
 * their own layouts and view holders, and each holder fills itself through bind. clearSelection
 * and selectFilter decide which groups are open.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.model.FilterAllEvent;

import com.dordefen.ditpquick.view.dashboard.AccessPointViewHolder;
import com.dordefen.ditpquick.view.dashboard.FilterViewHolder;

import java.util.List;

public class FilterAdapter extends ExpandableRecyclerAdapter<FilterViewHolder, AccessPointViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row view.
     */
    private LayoutInflater inflater;

    public FilterAdapter(Context context, List<? extends ParentListItem> groups) {
        super(groups);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AccessPointViewHolder onCreateChildViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_filter, parent, false);

        return new AccessPointViewHolder(view);
    }

    @Override
    public FilterViewHolder onCreateParentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_header_expand_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(FilterViewHolder holder, int flatPosition, ParentListItem group) {
        // Every group passed to the constructor must be a FilterAllEvent, or this cast throws
        // ClassCastException. flatPosition counts group rows and child rows together.
        holder.bind(flatPosition, (FilterAllEvent) group);
    }

    @Override
    public void onBindChildViewHolder(AccessPointViewHolder holder, final int flatPosition, Object child) {
        // Each child item must be an AccessPoint for this cast to hold.
        holder.bind(flatPosition, (AccessPoint) child);
    }

    /**
     * Collapses every group.
     */
    public void clearSelection() {
        collapseAllParents();
    }

    /**
     * Opens the given group to its access points.
     */
    public void selectFilter(FilterAllEvent filter) {
        expandParent(filter);
    }
}
