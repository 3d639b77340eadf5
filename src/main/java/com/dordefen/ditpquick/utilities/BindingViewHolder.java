/*
 * Holds a row's data-binding object and uses its root view as the row's item view, so adapters
 * reach the row's views through binding.
 */
package com.dordefen.ditpquick.utilities;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(T binding)
    {
        super(binding.getRoot());

        this.binding = binding;
    }
}
