/*
 * Builds a SummaryReport by hand from the response JSON: three top-level strings, then five
 * sections. Each section has a topic header with three labels, plus rows that each carry three
 * topic values. Three sections have fixed rows named from string resources: totalVisitor,
 * totalTradeVisitor and totalPublicSticker. The other two, top10Overseas and visitorType, have a
 * variable list of rows named by each element's country or type. Sections are built in order and
 * each is attached to the report only once complete, so an error stops the parse with earlier
 * sections in place and later ones unset.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.SummaryReport;
import com.dordefen.ditpquick.utilities.HttpClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryReportResponse extends HttpClient {

    /**
     * Starts as an empty report and is filled in place, not replaced, so a later response
     * overwrites parts of the same object.
     */
    public SummaryReport summaryReport;

    public SummaryReportResponse(Context context) {
        super(context);
        summaryReport = new SummaryReport();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            // All three top-level values are read as strings; a missing key aborts before any
            // section is built.
            summaryReport.setCurrentDateTime(jsonObject.getString("currentDateTime"));
            summaryReport.setToday(jsonObject.getString("today"));
            summaryReport.setTotal(jsonObject.getString("total"));

            //TotalVisitor
            SummaryReport.TotalVisitorBean totalVisitorBean = new SummaryReport.TotalVisitorBean();
            // getJSONObject throws JSONException when the key is missing or is not an object, so a
            // missing section ends the whole parse at this point.
            JSONObject jsonTotalVisitor = jsonObject.getJSONObject("totalVisitor");
            if (jsonTotalVisitor != null) {
                // The topic object supplies topic1 to topic3, the same three keys read from each
                // row below.
                JSONObject jsonTopic = jsonTotalVisitor.getJSONObject("topic");

                SummaryReport.TopicBean topicBean = new SummaryReport.TopicBean();
                topicBean.setTopic1(jsonTopic.getString("topic1"));
                topicBean.setTopic2(jsonTopic.getString("topic2"));
                topicBean.setTopic3(jsonTopic.getString("topic3"));
                totalVisitorBean.setTopic(topicBean);

                JSONObject jsonTotal = jsonTotalVisitor.getJSONObject("total");
                SummaryReport.TopicValueBean topicValueBeanTotal = new SummaryReport.TopicValueBean();
                // Row names are resolved through the inherited context's string resources rather
                // than read from the response.
                topicValueBeanTotal.setName(context.getString(R.string.total_summary));
                topicValueBeanTotal.setTopic1(jsonTotal.getString("topic1"));
                topicValueBeanTotal.setTopic2(jsonTotal.getString("topic2"));
                topicValueBeanTotal.setTopic3(jsonTotal.getString("topic3"));
                totalVisitorBean.setTotal(topicValueBeanTotal);

                JSONObject jsonLocal = jsonTotalVisitor.getJSONObject("local");
                SummaryReport.TopicValueBean topicValueBeanLocal = new SummaryReport.TopicValueBean();
                topicValueBeanLocal.setName(context.getString(R.string.local_summary));
                topicValueBeanLocal.setTopic1(jsonLocal.getString("topic1"));
                topicValueBeanLocal.setTopic2(jsonLocal.getString("topic2"));
                topicValueBeanLocal.setTopic3(jsonLocal.getString("topic3"));
                totalVisitorBean.setLocal(topicValueBeanLocal);

                JSONObject jsonOverseas = jsonTotalVisitor.getJSONObject("overseas");
                SummaryReport.TopicValueBean topicValueBeanOverseas = new SummaryReport.TopicValueBean();
                topicValueBeanOverseas.setName(context.getString(R.string.overseas_summary));
                topicValueBeanOverseas.setTopic1(jsonOverseas.getString("topic1"));
                topicValueBeanOverseas.setTopic2(jsonOverseas.getString("topic2"));
                topicValueBeanOverseas.setTopic3(jsonOverseas.getString("topic3"));
                totalVisitorBean.setOverseas(topicValueBeanOverseas);

                // Attached only after the topic and all three rows parse, so this path never
                // leaves a partial totalVisitor on the report.
                summaryReport.setTotalVisitor(totalVisitorBean);
            }

            //TotalTradeVisitor
            SummaryReport.TotalTradeVisitorBean totalTradeVisitorBean = new SummaryReport.TotalTradeVisitorBean();
            // Same shape as totalVisitor: topic labels, then total, local and overseas rows
            // carrying the same resource names.
            JSONObject jsonTotalTradeVisitor = jsonObject.getJSONObject("totalTradeVisitor");
            if (jsonTotalVisitor != null) {
                JSONObject jsonTopic = jsonTotalTradeVisitor.getJSONObject("topic");

                SummaryReport.TopicBean topicBean = new SummaryReport.TopicBean();
                topicBean.setTopic1(jsonTopic.getString("topic1"));
                topicBean.setTopic2(jsonTopic.getString("topic2"));
                topicBean.setTopic3(jsonTopic.getString("topic3"));
                totalTradeVisitorBean.setTopic(topicBean);

                JSONObject jsonTotal = jsonTotalTradeVisitor.getJSONObject("total");
                SummaryReport.TopicValueBean topicValueBeanTotal = new SummaryReport.TopicValueBean();
                topicValueBeanTotal.setName(context.getString(R.string.total_summary));
                topicValueBeanTotal.setTopic1(jsonTotal.getString("topic1"));
                topicValueBeanTotal.setTopic2(jsonTotal.getString("topic2"));
                topicValueBeanTotal.setTopic3(jsonTotal.getString("topic3"));
                totalTradeVisitorBean.setTotal(topicValueBeanTotal);

                JSONObject jsonLocal = jsonTotalTradeVisitor.getJSONObject("local");
                SummaryReport.TopicValueBean topicValueBeanLocal = new SummaryReport.TopicValueBean();
                topicValueBeanLocal.setName(context.getString(R.string.local_summary));
                topicValueBeanLocal.setTopic1(jsonLocal.getString("topic1"));
                topicValueBeanLocal.setTopic2(jsonLocal.getString("topic2"));
                topicValueBeanLocal.setTopic3(jsonLocal.getString("topic3"));
                totalTradeVisitorBean.setLocal(topicValueBeanLocal);

                JSONObject jsonOverseas = jsonTotalTradeVisitor.getJSONObject("overseas");
                SummaryReport.TopicValueBean topicValueBeanOverseas = new SummaryReport.TopicValueBean();
                topicValueBeanOverseas.setName(context.getString(R.string.overseas_summary));
                topicValueBeanOverseas.setTopic1(jsonOverseas.getString("topic1"));
                topicValueBeanOverseas.setTopic2(jsonOverseas.getString("topic2"));
                topicValueBeanOverseas.setTopic3(jsonOverseas.getString("topic3"));
                totalTradeVisitorBean.setOverseas(topicValueBeanOverseas);

                // As with totalVisitor, the trade-visitor section is set only once it is fully
                // built.
                summaryReport.setTotalTradeVisitor(totalTradeVisitorBean);
            }

            //TotalPublicStickerBean
            SummaryReport.TotalPublicStickerBean totalPublicStickerBean = new SummaryReport.TotalPublicStickerBean();
            // This section has a topic and a total row only; no local or overseas rows are read.
            JSONObject jsonTotalPublicStickerBean = jsonObject.getJSONObject("totalPublicSticker");
            if (jsonTotalVisitor != null) {
                JSONObject jsonTopic = jsonTotalPublicStickerBean.getJSONObject("topic");

                SummaryReport.TopicBean topicBean = new SummaryReport.TopicBean();
                topicBean.setTopic1(jsonTopic.getString("topic1"));
                topicBean.setTopic2(jsonTopic.getString("topic2"));
                topicBean.setTopic3(jsonTopic.getString("topic3"));
                totalPublicStickerBean.setTopic(topicBean);

                JSONObject jsonTotal = jsonTotalPublicStickerBean.getJSONObject("total");
                SummaryReport.TopicValueBean topicValueBeanTotal = new SummaryReport.TopicValueBean();
                topicValueBeanTotal.setName(context.getString(R.string.total_summary));
                topicValueBeanTotal.setTopic1(jsonTotal.getString("topic1"));
                topicValueBeanTotal.setTopic2(jsonTotal.getString("topic2"));
                topicValueBeanTotal.setTopic3(jsonTotal.getString("topic3"));
                totalPublicStickerBean.setTotal(topicValueBeanTotal);

                // A failure here leaves both visitor sections set but no public-sticker section.
                summaryReport.setTotalPublicSticker(totalPublicStickerBean);
            }

            //Top10OverseasBean
            SummaryReport.Top10OverseasBean top10OverseasBean = new SummaryReport.Top10OverseasBean();
            // Rows here come from the countrys array, one per element in the response's order,
            // each named by its country field.
            JSONObject jsonTop10OverseasBean = jsonObject.getJSONObject("top10Overseas");
            if (jsonTotalVisitor != null) {
                JSONObject jsonTopic = jsonTop10OverseasBean.getJSONObject("topic");

                SummaryReport.TopicBean topicBean = new SummaryReport.TopicBean();
                topicBean.setTopic1(jsonTopic.getString("topic1"));
                topicBean.setTopic2(jsonTopic.getString("topic2"));
                topicBean.setTopic3(jsonTopic.getString("topic3"));
                top10OverseasBean.setTopic(topicBean);

                ArrayList<SummaryReport.TopicValueBean> topicValueBeanList = new ArrayList<>();

                // An empty countrys array yields an empty list, which is still attached.
                JSONArray jsonArray = jsonTop10OverseasBean.getJSONArray("countrys");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);

                    SummaryReport.TopicValueBean topicValueBeanCountry = new SummaryReport.TopicValueBean();

                    topicValueBeanCountry.setName(json.getString("country"));
                    topicValueBeanCountry.setTopic1(json.getString("topic1"));
                    topicValueBeanCountry.setTopic2(json.getString("topic2"));
                    topicValueBeanCountry.setTopic3(json.getString("topic3"));

                    topicValueBeanList.add(topicValueBeanCountry);
                }

                top10OverseasBean.setCountrys(topicValueBeanList);

                summaryReport.setTop10Overseas(top10OverseasBean);
            }

            //VisitorTypeBean
            SummaryReport.VisitorTypeBean visitorTypeBean = new SummaryReport.VisitorTypeBean();
            // visitorType follows the top10Overseas pattern, with its rows taken from the types
            // array.
            JSONObject jsonVisitorType = jsonObject.getJSONObject("visitorType");
            if (jsonTotalVisitor != null) {
                JSONObject jsonTopic = jsonVisitorType.getJSONObject("topic");

                SummaryReport.TopicBean topicBean = new SummaryReport.TopicBean();
                topicBean.setTopic1(jsonTopic.getString("topic1"));
                topicBean.setTopic2(jsonTopic.getString("topic2"));
                topicBean.setTopic3(jsonTopic.getString("topic3"));
                visitorTypeBean.setTopic(topicBean);

                ArrayList<SummaryReport.TopicValueBean> topicValueBeanList = new ArrayList<>();

                JSONArray jsonArray = jsonVisitorType.getJSONArray("types");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);

                    SummaryReport.TopicValueBean topicValueBeanType = new SummaryReport.TopicValueBean();

                    // Type names are upper-cased using the default locale, so "buyer" becomes
                    // "BUYER".
                    topicValueBeanType.setName(json.getString("type").toUpperCase());
                    topicValueBeanType.setTopic1(json.getString("topic1"));
                    topicValueBeanType.setTopic2(json.getString("topic2"));
                    topicValueBeanType.setTopic3(json.getString("topic3"));

                    topicValueBeanList.add(topicValueBeanType);
                }

                visitorTypeBean.setTypes(topicValueBeanList);

                summaryReport.setVisitorType(visitorTypeBean);
            }

        } catch (JSONException ex) {
            // Only JSONException is caught here. The report keeps the top-level strings and
            // whichever sections were attached before the failure.
            ex.printStackTrace();
        }
    }

}
