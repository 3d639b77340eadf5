/*
 * Deserializes a Mission with Gson, then walks its accounts and sets a numeric status on each. The
 * status comes from the accountIn and accountOut strings, which are compared as longs when both
 * are present.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class MissionResponse extends HttpClient {

    public Mission mission;

    public MissionResponse(Context context) {
        super(context);
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        mission = new Gson().fromJson(new String(data), Mission.class);

        // Derive each account's status from its in/out values
        int index = 0;
        // index follows the loop position so that each setter targets the same account being read.
        for (Mission.MissionAccountsBean missionAccountsBean : mission.getMissionAccounts()) {
            // A non-empty in value on its own gives status 3.
            if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
                mission.getMissionAccounts().get(index).setStatus(3);
            }

            // An out value alone changes nothing. With both present the status becomes 2, then
            // goes back to 3 when in exceeds out. For example, in 1200 and out 900 give 3, while
            // in 900 and out 1200 give 2.
            if (missionAccountsBean.getAccountOut() != null && !missionAccountsBean.getAccountOut().isEmpty()) {
                if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
                    mission.getMissionAccounts().get(index).setStatus(2);
                    // Both strings must parse as longs, or NumberFormatException propagates out of
                    // onResponse.
                    if (Long.parseLong(missionAccountsBean.getAccountIn()) > Long.parseLong(missionAccountsBean.getAccountOut())) {
                        mission.getMissionAccounts().get(index).setStatus(3);
                    }
                }
            }

            index++;
        }
    }

}
