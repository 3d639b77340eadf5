/*
 * Shows an access point's name and a live count from a Firebase Realtime Database location.
 * setView inflates the layout, stores the reference and registers a value listener that rewrites
 * both texts on every change. The listener is removed when the view is detached. initView inflates
 * the same layout without listening, and each call to either method adds another inflated child.
 */
package com.dordefen.ditpquick.view.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.Logger;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import app.ui.binding.AbstractAllVisitorBinding;

import java.util.HashMap;

public class AccessPointDashboardView extends FrameLayout {

    public AbstractAllVisitorBinding binding;

    DatabaseReference reference;
    ValueEventListener listener;

    public AccessPointDashboardView(Context context) {
        super(context);
    }

    public void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_all_visitor_dashboard, null, false);
        addView(binding.getRoot());
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is only set in setView, together with reference, so reference is non-null
        // whenever this runs.
        if (listener != null) {
            reference.removeEventListener(listener);
        }
        super.onDetachedFromWindow();
    }

    public void setView(DatabaseReference reference) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_all_visitor_dashboard, null, false);
        addView(binding.getRoot());

        this.reference = reference;
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    // A node that is not a map throws ClassCastException, which the catch below
                    // logs. A missing node gives null and changes nothing.
                    HashMap hashMap = ((HashMap) dataSnapshot.getValue());
                    if (hashMap != null) {
                        Object accessPointName = hashMap.get("accessPointName");
                        if (accessPointName != null) {
                            binding.txtDateAllVisitor.setText(accessPointName.toString());
                        }
                        Object val=  hashMap.get("value");
                        if(val!=null){
                            // The value must arrive as a Long, which is how the Firebase client
                            // returns whole numbers. Any other type throws and is logged. The
                            // format groups digits by the default locale, so 12345 shows as
                            // "12,345" under an English locale.
                            binding.txtValueAllVisitor.setText(String.format("%,d",((long) val)));
                        }
                    }
                }catch (Exception ex){
                    Logger.error("EVENT_PASS","Exception " + ex.getMessage());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        this.reference.addValueEventListener(listener);
    }
}
