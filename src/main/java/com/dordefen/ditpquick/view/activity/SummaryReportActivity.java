/*
 * Shows an event's visitor summary. It has today and total counts, three topic headings per
 * section, and rows built at run time for visitor totals, trade visitor totals, public stickers,
 * the top overseas countries and visitor types. onCreate reads the event from the intent and calls
 * loadSummary. loadSummary posts the event ID with alerts disabled on the response, then fills
 * everything in onSuccess from the parsed SummaryReport.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.SummaryReport;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.summary.CountryItemView;
import com.dordefen.ditpquick.view.summary.SummaryReportItemView;

import app.ui.binding.HomeStatsBinding;
import app.endpoints.ApiEndpoints;
import app.response.SummaryReportResponse;
import com.loopj.android.http.RequestParams;

public class SummaryReportActivity extends BaseActivity {
    HomeStatsBinding binding;
    Event.EventsBean event;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_summary_report);
        this.screenName = "Detail All Visitor";

        setupViews();
        setupListeners();

        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());

        loadSummary();

    }

    void loadSummary(){
        final SummaryReportResponse response = new SummaryReportResponse(this);

        // disableAlerts is called on this response object before send, so it applies to this
        // request.
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        response.send(ApiEndpoints.summaryReportUrl, params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(byte[] json) {
                // The raw response body is logged as text at warning level before the parsed
                // report is used.
                Log.w("App","response "+new String(json));

                SummaryReport summaryReport = response.summaryReport;

                // "%,d" adds the default locale's grouping separators, so "1234567" becomes
                // "1,234,567" with a comma separator. A non-numeric count makes Integer.parseInt
                // throw.
                binding.todayCount.setText(String.format("%,d", Integer.parseInt(summaryReport.getToday())));
                binding.totalCount.setText(String.format("%,d",Integer.parseInt(summaryReport.getTotal())));

                // Only the two counts above are filled unconditionally. Every heading and runtime
                // row below depends on getTotalVisitor being non-null.
                if(summaryReport.getTotalVisitor()!=null){

                    binding.visitorTopic1.setText(summaryReport.getTotalVisitor().getTopic().getTopic1());
                    binding.visitorTopic2.setText(summaryReport.getTotalVisitor().getTopic().getTopic2());
                    binding.visitorTopic3.setText(summaryReport.getTotalVisitor().getTopic().getTopic3());

                    binding.overseasTopic1.setText(summaryReport.getTop10Overseas().getTopic().getTopic1());
                    binding.overseasTopic2.setText(summaryReport.getTop10Overseas().getTopic().getTopic2());
                    binding.overseasTopic3.setText(summaryReport.getTop10Overseas().getTopic().getTopic3());

                    binding.stickerTopic1.setText(summaryReport.getTotalPublicSticker().getTopic().getTopic1());
                    binding.stickerTopic2.setText(summaryReport.getTotalPublicSticker().getTopic().getTopic2());
                    binding.stickerTopic3.setText(summaryReport.getTotalPublicSticker().getTopic().getTopic3());

                    binding.typeTopic1.setText(summaryReport.getVisitorType().getTopic().getTopic1());
                    binding.typeTopic2.setText(summaryReport.getVisitorType().getTopic().getTopic2());
                    binding.typeTopic3.setText(summaryReport.getVisitorType().getTopic().getTopic3());

                    binding.tradeTopic1.setText(summaryReport.getVisitorType().getTopic().getTopic1());
                    binding.tradeTopic2.setText(summaryReport.getVisitorType().getTopic().getTopic2());
                    binding.tradeTopic3.setText(summaryReport.getVisitorType().getTopic().getTopic3());

                    // Each section gets three rows in the order total, local, overseas. Every call
                    // appends to the container, and loadSummary runs once per onCreate, so each
                    // container receives one set.
                    SummaryReportItemView overallVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    SummaryReportItemView localVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    SummaryReportItemView overseasVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    binding.visitorContainer.addView(overallVisitor);
                    binding.visitorContainer.addView(localVisitor);
                    binding.visitorContainer.addView(overseasVisitor);
                    overallVisitor.setTopic(summaryReport.getTotalVisitor().getTotal());
                    localVisitor.setTopic(summaryReport.getTotalVisitor().getLocal());
                    overseasVisitor.setTopic(summaryReport.getTotalVisitor().getOverseas());

                    SummaryReportItemView overallTradeVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    SummaryReportItemView localTradeVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    SummaryReportItemView overseasTradeVisitor = new SummaryReportItemView(SummaryReportActivity.this);
                    binding.tradeContainer.addView(overallTradeVisitor);
                    binding.tradeContainer.addView(localTradeVisitor);
                    binding.tradeContainer.addView(overseasTradeVisitor);
                    overallTradeVisitor.setTopic(summaryReport.getTotalTradeVisitor().getTotal());
                    localTradeVisitor.setTopic(summaryReport.getTotalTradeVisitor().getLocal());
                    overseasTradeVisitor.setTopic(summaryReport.getTotalTradeVisitor().getOverseas());


                    // The sticker section has a single row, for the sticker total.
                    SummaryReportItemView stickerView = new SummaryReportItemView(SummaryReportActivity.this);
                    binding.stickerContainer.addView(stickerView);
                    stickerView.setTopic(summaryReport.getTotalPublicSticker().getTotal());

                    // rows are numbered from 1
                    for (int i = 0; i < summaryReport.getTop10Overseas().getCountrys().size(); i++) {
                        SummaryReport.TopicValueBean value = summaryReport.getTop10Overseas().getCountrys().get(i);
                        CountryItemView view = new CountryItemView(SummaryReportActivity.this);
                        binding.countryContainer.addView(view);
                        view.setData(value,""+(i+1));
                    }

                    // One SummaryReportItemView row is appended to typeContainer for each visitor
                    // type, in the order the list returns them.
                    for (int i = 0; i < summaryReport.getVisitorType().getTypes().size(); i++) {
                        SummaryReport.TopicValueBean value = summaryReport.getVisitorType().getTypes().get(i);
                        SummaryReportItemView view = new SummaryReportItemView(SummaryReportActivity.this);
                        binding.typeContainer.addView(view);
                        view.setTopic(value);
                    }

                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed here, whether or not the request succeeded.
                loadingDialog.dismiss();
            }
        });
    }
}
