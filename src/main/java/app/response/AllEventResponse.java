/*
 * Deserializes the whole response body with Gson into an AllEvent. This replaces the empty
 * instance the constructor made, so the field is non-null before a response arrives.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.AllEvent;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class AllEventResponse extends HttpClient {

    public AllEvent allEvent;

    public AllEventResponse(Context context) {
        super(context);
        allEvent = new AllEvent();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        allEvent = new Gson().fromJson(new String(data), AllEvent.class);
    }

}
