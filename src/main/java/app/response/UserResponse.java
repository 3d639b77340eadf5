/*
 * Deserializes the body into a User with Gson and passes that User, together with the context, to
 * its own setUser. This response object keeps no reference to the result.
 */
package app.response;

import android.content.Context;

import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.google.gson.Gson;

public class UserResponse extends HttpClient {

    public UserResponse(Context context) {
        super(context);
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        User user = new Gson().fromJson(new String(data), User.class);
        user.setUser(user, context);
    }

}
