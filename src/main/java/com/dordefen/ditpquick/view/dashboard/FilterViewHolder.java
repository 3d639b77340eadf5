/*
 * Parent row of an expandable list, showing the name of one filter group.
 */
package com.dordefen.ditpquick.view.dashboard;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.FilterAllEvent;

public class FilterViewHolder extends ParentViewHolder {

    TextView titleText;

    public FilterViewHolder(View view) {
        super(view);
        // Looks the title view up once here, so bind only sets its text.
        titleText = view.findViewById(R.id.txt_title);
    }

    /**
     * Shows only the filter name; the position is not used.
     */
    public void bind(int position, FilterAllEvent filter) {
        titleText.setText(filter.getFilterName());
    }
}
