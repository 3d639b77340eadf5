package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.dordefen.ditpquick.R;

import e.d.a.a.p;
import e.d.a.a.q;
import e.e.a.l;
import e.e.a.n;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each response's JSON is checked for resultKey equal to successValue. Each instance holds one
 * callback at a time.
 */
public class HttpClient extends e.d.a.a.a {
    public String cacheKey = "";
    public Context context;
    public boolean useCache = true;
    private ApiCallback callback;
    private boolean forwardAllResponses;
    private int alertType = 1;
    private DialogInterface.OnClickListener alertListener;
    public String resultKey = "result";
    public String successValue = "success";
    public String descKey = "desc";

    /**
     * All three settings get the same value, 20000.
     */
    public HttpClient(Context context) {
        this.context = context;
        o(20000);
        q(20000);
        p(20000);
    }

    private p executeRequest(final String url, q params) {
        return m(url, params, new ResponseHandler());
    }

    class ResponseHandler extends e.d.a.a.c_2 {

        public void r() {
            super.r();
            if (callback != null) {
                callback.onRetry();
            }
        }

        /**
         * The alert is shown before onError is delivered.
         */
        public void s(int statusCode, f.a.a.a.e_2[] headers, byte[] responseBody, Throwable error) {
            showAlert(error.getLocalizedMessage());
            if (callback != null) {
                callback.onError(error.getLocalizedMessage());
            }
        }

        public void t() {
            super.t();
            if (callback != null) {
                callback.onFinish();
            }
        }

        public void u(long bytesWritten, long totalSize) {
            super.u(bytesWritten, totalSize);
            if (callback != null) {
                callback.onProgress(bytesWritten, totalSize);
            }
        }

        public void w() {
            super.w();
            if (callback != null) {
                callback.onStart();
            }
        }

        /**
         * {"result":"success"} caches the body, then calls onResponse and onSuccess. Any other
         * result shows descKey as an alert and calls onError. If descKey is missing, the JSON
         * error path handles it.
         */
        public void x(int paramInt, f.a.a.a.e_2[] h, byte[] response) {
            // Decoded with the platform default charset, which is UTF‑8 on Android.
            String stringResponse = new String(response);
            Logger.info("Webservice", stringResponse);
            try {
                JSONObject jsonObjects = new JSONObject(stringResponse);
                String result = jsonObjects.getString(resultKey);
                if (result.equals(successValue)) {
                    cacheResponse(stringResponse);
                    onResponse(response);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    // With forwardAllResponses set, failed or unparsable bodies still reach
                    // onSuccess, so callers must check the result field themselves.
                    if (!forwardAllResponses) {
                        showAlert(jsonObjects.getString(descKey));
                        if (callback != null) {
                            callback.onError(jsonObjects.getString(descKey));
                        }
                    } else {
                        onResponse(response);
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
        // With alertType 0, showAlert does nothing.
        alertType = 0;
    }

    public void showAlert(String message) {

        // Type 1 is the default. Type 2 shows a dialog that uses alertListener if one is set, and
        // otherwise only cancels.
        if (alertType == 1) {
            l snackbar = l.j0(context);
            snackbar.f0(message);
            snackbar.g0(e.e.a.o.a.MULTI_LINE);
            snackbar.J(l.h.LENGTH_INDEFINITE);
            snackbar.A(context.getString(R.string.ok));
            snackbar.B(new e.e.a.q.a() {
                @Override
                public void a(l snackbar) {

                }
            });
            n.c(snackbar);
        } else if (alertType == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.f(message);
            builder.j(context.getString(R.string.ok),
                    alertListener != null ? alertListener :
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }
            );
            builder.
                    l();
        }

    }

    /**
     * A hook for subclasses. It runs before callback.onSuccess, with the raw bytes.
     */
    public void onResponse(byte[] response) {

    }

    public p send(final String url, q params, ApiCallback callback) {
        // Replaces any earlier callback, so a second send on the same instance redirects the first
        // request's events to the new callback.
        this.callback = callback;
        // Closes the shared DialogManager dialog before each request.
        DialogManager.getInstance().dismiss();
        if (useCache) {
            return executeRequest(url, params);
        } else {
            return executeRequest(url, params);
        }
    }

    public void cacheResponse(String response) {
        // With an empty cacheKey, the default, nothing is stored. Otherwise the raw body goes into
        // a preferences file and key that both use the cacheKey name.
        if (!cacheKey.equals("")) {
            if (cacheKey != null) {
                SharedPreferences.Editor editor = context.
                        getSharedPreferences(cacheKey, Context.MODE_PRIVATE).edit();
                editor.putString(cacheKey, response);
                editor.commit();
            }
        }
    }

    /**
     * This cannot be undone for the rest of the instance's life.
     */
    public void enableForwardAllResponses() {
        this.forwardAllResponses = true;
    }
}
