/*
 * Parses the body with Gson into an Oversea, silently dropping any exception. After a failure the
 * field still holds the previous value, initially an empty Oversea.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Oversea;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class OverseaResponse extends HttpClient {

    public Oversea oversea;

    public OverseaResponse(Context context) {
        super(context);
        oversea = new Oversea();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            oversea = new Gson().fromJson(new String(data), Oversea.class);
        } catch (Exception ex) {
        }
    }

}
