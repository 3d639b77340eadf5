/*
 * Deserializes the body into a HostedDashBoard with Gson. The parsed object supersedes the empty
 * HostedDashBoard from the constructor, which lets callers read the field safely before a response
 * arrives.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.HostedDashBoard;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class HostedDashBoardResponse extends HttpClient {

    public HostedDashBoard hostedDashBoard;

    public HostedDashBoardResponse(Context context) {
        super(context);
        hostedDashBoard = new HostedDashBoard();
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        hostedDashBoard = new Gson().fromJson(new String(data), HostedDashBoard.class);
    }

}
