/*
 * Maps the full response body to a Trade through Gson. It replaces the empty Trade set up by the
 * constructor, keeping the field non-null before a response.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class TradeResponse extends HttpClient {

    public Trade trade;

    public TradeResponse(Context context) {
        super(context);
        trade = new Trade();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        trade = new Gson().fromJson(new String(data), Trade.class);
    }

}
