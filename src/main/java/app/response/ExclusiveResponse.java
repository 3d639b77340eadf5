/*
 * Maps the response body to an Exclusive with Gson. The result takes the place of the empty
 * Exclusive created in the constructor, which keeps the field non-null beforehand.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Exclusive;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class ExclusiveResponse extends HttpClient {

    public Exclusive exclusive;

    public ExclusiveResponse(Context context) {
        super(context);
        exclusive = new Exclusive();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        exclusive = new Gson().fromJson(new String(data), Exclusive.class);
    }

}
