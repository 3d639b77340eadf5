/*
 * Handles an HTTP response by reading the body's "accesspoints" array and mapping each element to
 * an AccessPoint with Gson. The results are appended to a public list that callers read once the
 * response has been handled.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessPointListResponse extends HttpClient {

    /**
     * Only ever appended to, never cleared, so a second response on the same instance adds after
     * the first.
     */
    public List<AccessPoint> accessPoints = new ArrayList<>();

    public AccessPointListResponse(Context context) {
        super(context);
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            JSONArray jsonArray = jsonObject.getJSONArray("accesspoints");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                Gson gson = new Gson();
                AccessPoint accessPoint = gson.fromJson(json.toString(), AccessPoint.class);
                accessPoints.add(accessPoint);
            }

        } catch (JSONException ex) {
            // A malformed body stops the loop, and the list keeps only the entries parsed before
            // the error.
            ex.printStackTrace();
        }
    }

}
