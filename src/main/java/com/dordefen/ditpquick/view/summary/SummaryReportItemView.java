/*
 * Row view for one summary-report topic, showing a name and three values, with the third coloured
 * by its sign. The constructor inflates the layout and caches the text views before setTopic is
 * called.
 */
package com.dordefen.ditpquick.view.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.SummaryReport;

public class SummaryReportItemView extends FrameLayout {

    TextView name;
    TextView topic1;
    TextView topic2;
    TextView topic3;

    public SummaryReportItemView(Context context) {
        super(context);
        init(context);
    }

    void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_summary_report, null, false);
        name = v.findViewById(R.id.txtName);
        topic1 = v.findViewById(R.id.txtT1);
        topic2 = v.findViewById(R.id.txtT2);
        topic3 = v.findViewById(R.id.txtT3);
        // The inflated layout is added as this frame's only child, so the row's size follows
        // item_summary_report.
        addView(v);
    }

    public void setTopic(SummaryReport.TopicValueBean topicValueBean) {
        name.setText(topicValueBean.getName());
        topic1.setText(topicValueBean.getTopic1());
        topic2.setText(topicValueBean.getTopic2());
        topic3.setText(topicValueBean.getTopic3());

        // A leading "-" makes the value red, so "-12%" is red while "0%" or "8%" is green. A null
        // or empty topic3 throws here.
        if (topicValueBean.getTopic3().substring(0, 1).equals("-")) {
            topic3.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            topic3.setTextColor(getResources().getColor(R.color.color_green));
        }


    }
}
