/*
 * Lazily created shared holder for one app-level AlertDialog, so code such as HttpClient.send can
 * close whichever dialog is stored without holding a reference to it.
 */
package com.dordefen.ditpquick.utilities;

import android.app.AlertDialog;

public class DialogManager {
    public static DialogManager instance;
    public AlertDialog dialog;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
