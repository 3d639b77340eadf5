/*
 * Deserializes the body with Gson into a MissionLog. The constructor sets no default, so the field
 * stays null until a response has been parsed.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.MissionLog;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class MissionLogResponse extends HttpClient {

    public MissionLog missionLog;

    public MissionLogResponse(Context context) {
        super(context);
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        missionLog = new Gson().fromJson(new String(data), MissionLog.class);
    }


}
