/*
 * Parses the body with Gson into an Exhibitor and discards any exception thrown while parsing. In
 * that case the field keeps its earlier value, which starts as an empty Exhibitor.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Exhibitor;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class ExhibitorResponse extends HttpClient {

    public Exhibitor exhibitor;

    public ExhibitorResponse(Context context) {
        super(context);
        exhibitor = new Exhibitor();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            exhibitor = new Gson().fromJson(new String(data), Exhibitor.class);
        } catch (Exception ex) {
        }
    }

}
