/*
 * Wraps the async HTTP library to POST form parameters and interpret the JSON reply. send stores
 * the caller's ApiCallback and posts, and the inner ResponseHandler relays the library's start,
 * retry, progress and finish events to it. A reply succeeds when its resultKey field equals
 * successValue; it is then cached under cacheKey, passed to the onResponse hook and handed to the
 * callback as raw bytes. Other replies and failures show an alert and go to onError, unless
 * forwardAllResponses treats every reply as a success. A client holds one callback at a time, so a
 * second send redirects the first request's events.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.dordefen.ditpquick.R;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient extends AsyncHttpClient {
    public String cacheKey = "";
    public Context context;
    public boolean useCache = true;
    /**
     * Overwritten by each send; the handler reads it when each event fires, not when the request
     * starts.
     */
    private ApiCallback callback;
    private boolean forwardAllResponses;
    /**
     * 1 shows a snackbar, 2 shows a dialog, and any other value shows nothing; disableAlerts sets
     * it to 0.
     */
    private int alertType = 1;
    /**
     * OK listener for the dialog alert; when it is null, a listener that cancels the dialog is
     * used instead.
     */
    private DialogInterface.OnClickListener alertListener;
    /**
     * Field names and the success value looked up in the JSON reply; they are public so a caller
     * can adapt them to another reply shape.
     */
    public String resultKey = "result";
    public String successValue = "success";
    public String descKey = "desc";

    public HttpClient(Context context) {
        this.context = context;
        // 20 seconds for the overall, connect and response timeouts.
        setTimeout(20000);
        setConnectTimeout(20000);
        setResponseTimeout(20000);
    }

    private RequestHandle executeRequest(final String url, RequestParams params) {
        // Every request is a POST, whatever the endpoint.
        return post(url, params, new ResponseHandler());
    }

    class ResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
            if (callback != null) {
                callback.onRetry();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request reports the exception's message both as an alert and to onError;
            // forwardAllResponses has no effect here.
            showAlert(error.getLocalizedMessage());
            if (callback != null) {
                callback.onError(error.getLocalizedMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onProgress(long bytesWritten, long totalSize) {
            super.onProgress(bytesWritten, totalSize);
            if (callback != null) {
                callback.onProgress(bytesWritten, totalSize);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            // Decoded with the platform's default charset.
            String stringResponse = new String(response);
            Logger.info("Webservice", stringResponse);
            try {
                JSONObject jsonObject = new JSONObject(stringResponse);
                // getString throws JSONException when the key is missing, so a reply without
                // resultKey takes the catch branch, the same as a reply that is not JSON.
                String result = jsonObject.getString(resultKey);
                if (result.equals(successValue)) {
                    // Only successful replies are cached, so the stored copy is always the last
                    // good one.
                    cacheResponse(stringResponse);
                    onResponse(response);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    // For example, {"result":"fail","desc":"Wrong password"} shows that text as an
                    // alert and passes it to onError.
                    if (!forwardAllResponses) {
                        showAlert(jsonObject.getString(descKey));
                        if (callback != null) {
                            callback.onError(jsonObject.getString(descKey));
                        }
                    } else {
                        // Forwarded replies reach onSuccess whatever their result, so the callback
                        // must check the result itself.
                        onResponse(response);
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // An unparsable reply follows the same rule: alert and error by default, or
                // forwarded as a success.
                if (!forwardAllResponses) {
                    showAlert(e.getLocalizedMessage());
                    if (callback != null) {
                        callback.onError(e.getLocalizedMessage());
                    }
                } else {
                    onResponse(response);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            }
        }
    }

    public void disableAlerts() {
        alertType = 0;
    }

    public void showAlert(String message) {

        if (alertType == 1) {
            Snackbar snackbar = Snackbar.with(context);
            snackbar.text(message);
            snackbar.type(SnackbarType.MULTI_LINE);
            // The indefinite snackbar stays on screen until the user dismisses it.
            snackbar.duration(Snackbar.SnackbarDuration.LENGTH_INDEFINITE);
            snackbar.actionLabel(context.getString(R.string.ok));
            snackbar.actionListener(new ActionClickListener() {
                @Override
                public void onActionClicked(Snackbar snackbar) {

                }
            });
            SnackbarManager.show(snackbar);
        } else if (alertType == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton(context.getString(R.string.ok),
                    alertListener != null ? alertListener :
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }
            );
            builder.
                    show();
        }

    }

    /**
     * Subclass hook that runs before the callback's onSuccess, for successful or forwarded
     * replies.
     */
    public void onResponse(byte[] response) {

    }

    public RequestHandle send(final String url, RequestParams params, ApiCallback callback) {
        this.callback = callback;
        // Any dialog held by DialogManager is closed before the request starts.
        DialogManager.getInstance().dismiss();
        if (useCache) {
            return executeRequest(url, params);
        } else {
            return executeRequest(url, params);
        }
    }

    public void cacheResponse(String response) {
        // The default empty key turns caching off. Otherwise the reply is stored under cacheKey in
        // a preferences file of the same name.
        if (!cacheKey.equals("")) {
            if (cacheKey != null) {
                SharedPreferences.Editor editor = context.
                        getSharedPreferences(cacheKey, Context.MODE_PRIVATE).edit();
                editor.putString(cacheKey, response);
                // commit writes synchronously, so the stored reply is in place before the
                // callbacks run.
                editor.commit();
            }
        }
    }

    /**
     * Once enabled, it stays on for every later request on this client.
     */
    public void enableForwardAllResponses() {
        this.forwardAllResponses = true;
    }
}
