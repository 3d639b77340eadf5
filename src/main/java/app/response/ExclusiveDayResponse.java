/*
 * Turns the response body into an ExclusiveDay with Gson. It overwrites the blank ExclusiveDay
 * that the constructor creates so that callers never see null before the response.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.ExclusiveDay;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class ExclusiveDayResponse extends HttpClient {

    public ExclusiveDay exclusiveDay;

    public ExclusiveDayResponse(Context context) {
        super(context);
        exclusiveDay = new ExclusiveDay();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        exclusiveDay = new Gson().fromJson(new String(data), ExclusiveDay.class);
    }

}
