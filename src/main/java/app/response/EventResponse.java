/*
 * Deserializes the full response body with Gson into an Event. This replaces the empty instance
 * set in the constructor, so the field is non-null before any response arrives.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class EventResponse extends HttpClient {

    public Event event;

    public EventResponse(Context context) {
        super(context);
        event = new Event();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        event = new Gson().fromJson(new String(data), Event.class);
    }

}
