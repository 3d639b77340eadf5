/*
 * Converts the response body into a HostedBuyer via Gson. It replaces the empty HostedBuyer
 * assigned in the constructor, so the field is never null before the response.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.HostedBuyer;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class HostedBuyerResponse extends HttpClient {

    public HostedBuyer hostedBuyer;

    public HostedBuyerResponse(Context context) {
        super(context);
        hostedBuyer = new HostedBuyer();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        hostedBuyer = new Gson().fromJson(new String(data), HostedBuyer.class);
    }

}
