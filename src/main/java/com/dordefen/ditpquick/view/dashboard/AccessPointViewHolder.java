/*
 * Child row of an expandable list that shows an access point's name and its count. A table header
 * appears above the row only when the item is marked first.
 */
package com.dordefen.ditpquick.view.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.utilities.Logger;

public class AccessPointViewHolder extends ChildViewHolder {

    LinearLayout headerLayout;
    TextView dateText;
    TextView valueText;

    public AccessPointViewHolder(View view) {
        super(view);
        headerLayout = view.findViewById(R.id.lay_header_table);
        dateText = view.findViewById(R.id.txt_date);
        valueText = view.findViewById(R.id.txt_value);
    }

    public void bind(int position, AccessPoint accessPoint) {
        Logger.debug("EVENT_PASS", "Position " + position);
        dateText.setText(accessPoint.getAccessName());
        // Outside the try, so a null or non-numeric access value throws NumberFormatException out
        // of bind. "1500" shows as "1,500" under an English locale.
        valueText.setText(String.format("%,d", Integer.parseInt(accessPoint.getAccessValue())));
        try {
            // Rows are recycled, so both branches set visibility; otherwise a reused row could
            // keep a header it no longer needs.
            if (accessPoint.isFirst()) {
                headerLayout.setVisibility(View.VISIBLE);
            } else {
                headerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
