/*
 * Recycler adapter that lists mission log entries, each with its access point and its timestamp
 * shown twice. The timestamp is formatted once with a date pattern and once as HH:mm, both through
 * DateFormatter. setItems supplies the rows.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.MissionLog;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;
import com.dordefen.ditpquick.utilities.DateFormatter;

import app.ui.binding.AccessInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class MissionLogAdapter extends BaseRecyclerAdapter<MissionLog.LogBean> {
    List<MissionLog.LogBean> items = new ArrayList<>();


    public MissionLogAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AccessInfoBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_mission_detail, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {
        AccessInfoBinding binding = (AccessInfoBinding) viewHolder.binding;
        MissionLog.LogBean logBean = items.get(position);
        // getDateTime must hold a number: Long.parseLong throws on null or other text, and nothing
        // here catches it. The same value is parsed once for each field.
        binding.txtTime.setText(DateFormatter.format(Long.parseLong(logBean.getDateTime()), "dd/MM/yyy", context, false));
        binding.txtAccessName.setText(DateFormatter.format(Long.parseLong(logBean.getDateTime()), "HH:mm", context, false));
        binding.txtDate.setText(logBean.getAccesspoint());
    }

    @Override
    public MissionLog.LogBean getItem(int position) {
        // Returns null when the inherited isEmpty flag is set; otherwise the position must be
        // within the list.
        if (!isEmpty) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Stores the caller's list as is, without redrawing.
     */
    public void setItems(List<MissionLog.LogBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
