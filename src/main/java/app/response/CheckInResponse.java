/*
 * Parses a check-in response by hand with org.json. The top-level today and total strings go into
 * the CheckIn, then each element of the dates array becomes a DatesBean appended to the CheckIn's
 * date list.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.utilities.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInResponse extends HttpClient {

    public CheckIn checkIn;

    public CheckInResponse(Context context) {
        super(context);
        checkIn = new CheckIn();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            checkIn.setToday(jsonObject.getString("today"));
            checkIn.setTotal(jsonObject.getString("total"));

            JSONArray jsonArray = jsonObject.getJSONArray("dates");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);

                CheckIn.DatesBean datesBean = new CheckIn.DatesBean();
                datesBean.setDate(json.getString("date"));

                // Two element shapes are accepted: with a badge key, total and badge come from
                // their own fields; without it, the value field fills total and badge gets that
                // same string.
                if (json.has("badge")) {
                    datesBean.setTotal(json.getString("total"));
                    datesBean.setBadge(json.getString("badge"));
                } else {
                    datesBean.setTotal(json.getString("value"));
                    datesBean.setBadge(datesBean.getTotal());
                }

                datesBean.setSticker(json.getString("sticker"));

                // The key is the date with slashes stripped, so a date written as dd/MM/yyyy gives
                // a key shaped ddMMyyyy.
                datesBean.key = datesBean.getDate().replace("/", "");

                checkIn.getDates().add(datesBean);
            }
        } catch (JSONException ex) {
            // An error partway keeps today, total and any dates already added.
            ex.printStackTrace();
        }
    }

}
