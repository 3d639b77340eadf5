/*
 * Shows six live trade-mission figures from a Firebase Realtime Database location: a date plus
 * attended, EX1, EX2, mission and registered counts. setView inflates the layout, stores the
 * reference and registers a listener that rewrites each present field on every change. The
 * listener is removed when the view is detached. initView only inflates, and each inflating call
 * adds another child view.
 */
package com.dordefen.ditpquick.view.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import app.ui.binding.AbstractTradeBinding;

import java.util.HashMap;

public class TradeMissionDashboardView extends FrameLayout {

    public AbstractTradeBinding binding;

    DatabaseReference reference;
    ValueEventListener listener;

    public TradeMissionDashboardView(Context context) {
        super(context);
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_trade_mission_dashboard, null, false);
        addView(binding.getRoot());
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is set only in setView, together with reference, so the removal never runs
        // on a null reference.
        if (listener != null) {
            reference.removeEventListener(listener);
        }
        super.onDetachedFromWindow();
    }

    public void setView(DatabaseReference reference) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_trade_mission_dashboard, null, false);
        addView(binding.getRoot());

        this.reference = reference;
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    // Each key is optional; a missing key leaves its text as it was, and a non-map
                    // node throws and is swallowed.
                    HashMap hashMap = ((HashMap) dataSnapshot.getValue());
                    if (hashMap != null) {

                        Object date = hashMap.get("date");
                        if (date != null) {
                            binding.txtDateTrade.setText((String) date);
                        }

                        Object att = hashMap.get("att");
                        if (att != null) {
                            // Counts must be numeric strings. All six fields share one try, so the
                            // first failure stops the rest. For example, an "ex1" of "n/a" updates
                            // date and att, but leaves ex1, ex2, mission and reg showing old
                            // values.
                            binding.txtAttTrade.setText(String.format("%,d", Integer.parseInt((String) att)));
                        }

                        Object ex1 = hashMap.get("ex1");
                        if (ex1 != null) {
                            binding.txtEx1Trade.setText(String.format("%,d", Integer.parseInt((String) ex1)));
                        }

                        Object ex2 = hashMap.get("ex2");
                        if (ex2 != null) {
                            binding.txtEx2Trade.setText(String.format("%,d", Integer.parseInt((String) ex2)));
                        }

                        Object mission = hashMap.get("mission");
                        if (mission != null) {
                            binding.txtTmTrade.setText(String.format("%,d", Integer.parseInt((String) mission)));
                        }

                        Object reg = hashMap.get("reg");
                        if (reg != null) {
                            binding.txtRegTrade.setText(String.format("%,d", Integer.parseInt((String) reg)));
                        }

                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        this.reference.addValueEventListener(listener);
    }
}
