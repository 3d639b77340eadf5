/*
 * Inflates the hosted-buyer dashboard layout and exposes its binding, so the caller fills the
 * fields; it has no database listener.
 */
package com.dordefen.ditpquick.view.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;

import app.ui.binding.DateAttendBinding;

public class HostedDashboardView extends FrameLayout {

    public DateAttendBinding binding;

    public HostedDashboardView(Context context) {
        super(context);
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_hosted_dash_board, null, false);
        addView(binding.getRoot());
    }
}
