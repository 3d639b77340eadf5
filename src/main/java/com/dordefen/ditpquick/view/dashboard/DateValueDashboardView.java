/*
 * Shows a date and a live count from a Firebase Realtime Database location. setView inflates the
 * layout, stores the reference and registers a listener that rewrites the texts on each change.
 * The listener is removed on detach. initView only inflates, and each inflating call adds another
 * child view.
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

import app.ui.binding.AbstractAllVisitorBinding;

import java.util.HashMap;

public class DateValueDashboardView extends FrameLayout {

    public AbstractAllVisitorBinding binding;

    DatabaseReference reference;
    ValueEventListener listener;

    public DateValueDashboardView(Context context) {
        super(context);
    }

    public void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_all_visitor_dashboard, null, false);
        addView(binding.getRoot());
    }

    @Override
    protected void onDetachedFromWindow() {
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
                    // Casting a non-map node throws ClassCastException, which is swallowed below.
                    // A missing node leaves both texts unchanged.
                    HashMap hashMap = ((HashMap) dataSnapshot.getValue());
                    if (hashMap != null) {
                        Object date = hashMap.get("date");
                        if (date != null) {
                            // The date must be stored as a string; any other type throws and skips
                            // the value update as well.
                            binding.txtDateAllVisitor.setText((String) date);
                        }
                        Object val=  hashMap.get("value");
                        if(val!=null){
                            // Unlike the access-point view, the count here must be a numeric
                            // string: "2500" shows as "2,500". A number stored as Long fails the
                            // String cast, and the text keeps its old value.
                            binding.txtValueAllVisitor.setText(String.format("%,d",Integer.parseInt((String)val)));
                        }
                    }
                }catch (Exception ignore){
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        this.reference.addValueEventListener(listener);
    }
}
