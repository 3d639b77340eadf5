/*
 * Parses the body with Gson into a TradeMission and ignores any exception raised during parsing.
 * On failure the field retains its prior value, which begins as an empty TradeMission.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.TradeMission;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class TradeMissionResponse extends HttpClient {

    public TradeMission tradeMission;

    public TradeMissionResponse(Context context) {
        super(context);
        tradeMission = new TradeMission();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            tradeMission = new Gson().fromJson(new String(data), TradeMission.class);
        } catch (Exception ex) {
        }
    }

}
