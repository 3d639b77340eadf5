/*
 * Reads the currentDateTime millisecond value from the response and keeps it in a public field. It
 * also stores the value as a fresh Calendar in the static DateHolder.currentDate, which is shared
 * state other code can read.
 */
package app.response;

import android.content.Context;

import app.endpoints.DateHolder;

import com.dordefen.ditpquick.utilities.HttpClient;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentDateTimeResponse extends HttpClient {

    public long currentDateTime;

    public CurrentDateTimeResponse(Context context) {
        super(context);
        // Stays 0, and DateHolder is left untouched, if no response parses.
        currentDateTime = 0;
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            currentDateTime = jsonObject.getLong("currentDateTime");
            DateHolder.currentDate = Calendar.getInstance();
            DateHolder.currentDate.setTimeInMillis(currentDateTime);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

}
