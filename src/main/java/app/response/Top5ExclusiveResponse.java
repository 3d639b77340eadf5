/*
 * Deserializes the response body into a Top5Exclusive with Gson. The empty Top5Exclusive built in
 * the constructor is overwritten, so callers never read null before the response arrives.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Top5Exclusive;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class Top5ExclusiveResponse extends HttpClient {

    public Top5Exclusive top5Exclusive;

    public Top5ExclusiveResponse(Context context) {
        super(context);
        top5Exclusive = new Top5Exclusive();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        top5Exclusive = new Gson().fromJson(new String(data), Top5Exclusive.class);
    }

}
