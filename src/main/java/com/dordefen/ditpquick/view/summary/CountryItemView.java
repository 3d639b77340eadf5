/*
 * Row view for one country in a summary report: its order number, name and three topic values. The
 * third value is coloured by its sign. The constructor inflates the layout and looks up the text
 * views, so setData can be called right after construction.
 */
package com.dordefen.ditpquick.view.summary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.SummaryReport;

public class CountryItemView extends FrameLayout {

    TextView number;
    TextView name;
    TextView topic1;
    TextView topic2;
    TextView topic3;

    public CountryItemView(Context context) {
        super(context);
        init(context);
    }

    void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_country, null, false);
        number = v.findViewById(R.id.txtNo);
        name = v.findViewById(R.id.txtName);
        topic1 = v.findViewById(R.id.txtT1);
        topic2 = v.findViewById(R.id.txtT2);
        topic3 = v.findViewById(R.id.txtT3);
        addView(v);
    }

    public void setData(SummaryReport.TopicValueBean topicValueBean, String order) {

        // Writes the order value to the Android log at warning level each time a row is filled.
        Log.w("App", "no " + order);
        number.setText(order);
        name.setText(topicValueBean.getName());
        topic1.setText(topicValueBean.getTopic1());
        topic2.setText(topicValueBean.getTopic2());
        topic3.setText(topicValueBean.getTopic3());

        // Only the first character is checked: "-3.5" turns red and "4.2" turns green. topic3 must
        // be non-null and non-empty, or substring throws.
        if (topicValueBean.getTopic3().substring(0, 1).equals("-")) {
            topic3.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            topic3.setTextColor(getResources().getColor(R.color.color_green));
        }

    }
}
