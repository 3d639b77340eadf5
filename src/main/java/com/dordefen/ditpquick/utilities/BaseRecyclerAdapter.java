/*
 * Base adapter for lists built with data binding, showing a single placeholder row from item_empty
 * when there is no data. Subclasses supply the count, data holders, binding and items.
 * getItemCount decides the empty state, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all follow it. Click handling is shared: each bound row attaches the listener
 * either to its own view or to the single view set through setClickView.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;

import app.ui.binding.EmptyBinding;
import app.listener.ItemClickListener;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;
    /**
     * Rewritten on each getItemCount call, so it reflects the data only as of RecyclerView's last
     * count request.
     */
    public boolean isEmpty;
    public ItemClickListener itemClickListener;

    /**
     * When set, every bind puts the listener on this one view instead of the row, replacing the
     * previous one, so a tap reports the position bound last.
     */
    private View clickView;

    public BaseRecyclerAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setClickView(View v) {
        this.clickView = v;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getDataCount();

    /**
     * Returns 1, not 0, for empty data so the placeholder row appears. It also sets isEmpty, which
     * the view type and bind methods rely on, so it must run before them.
     */
    @Override
    public int getItemCount() {

        Logger.warning("TAg", "getCustomItemCount() " + getDataCount());

        if (getDataCount() > 0) {
            isEmpty = false;
            return getDataCount();
        } else {
            isEmpty = true;
            return 1;
        }
    }

    public abstract BindingViewHolder createItemHolder(ViewGroup viewGroup, int viewType);

    /**
     * The placeholder row has its own view type, so a recycled placeholder holder is never reused
     * for a data row, nor a data row's holder for the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        return isEmpty ? R.layout.item_empty : super.getItemViewType(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Logger.warning("TAG", "isEmpty " + isEmpty);

        // The placeholder holder is inflated here, so subclasses create holders only for data
        // rows.
        if (viewType == R.layout.item_empty) {
            EmptyBinding binding = DataBindingUtil.
                    inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_empty, viewGroup, false);
            return new BindingViewHolder(binding);
        } else {
            return createItemHolder(viewGroup, viewType);
        }
    }

    public abstract void bindItem(BindingViewHolder holder, int position);

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // A placeholder row is not bound, but it still gets a click listener below, so a tap on it
        // reports position 0 and calls getItem(0) with no data behind it.
        if (!isEmpty) {
            bindItem(holder, position);
        }
        if (itemClickListener != null) {
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time, so a row moved without being rebound
                        // still reports its old index.
                        itemClickListener.onItemClick(v, position, getItem(position));
                    }
                });

            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position, getItem(position));
                    }
                });
            }
        }
    }

    public abstract T getItem(int position);
}
