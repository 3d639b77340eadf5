/*
 * Modal progress dialog: an untitled, transparent window around the progress_dialog layout that
 * Back and outside touches cannot cancel, so the code that shows it must dismiss it.
 */
package com.dordefen.ditpquick.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dordefen.ditpquick.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setupDialog();

    }

    void setupDialog() {

        // requestWindowFeature must run before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(R.layout.progress_dialog);

    }
}
