/*
 * Recycler adapter that lists mission accounts, one row each, with a rank, name, day count, type
 * label, new badge, check-in and check-out times and a status indicator. Each of these is set on
 * every bind, so recycled rows carry nothing over. The in and out timestamps decide the row
 * background, the indicator and which times are shown, and a later re-entry overrides an earlier
 * check-out.
 */
package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.Logger;

import app.ui.binding.AbstractVisitorItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MissionAccountAdapter extends BaseRecyclerAdapter<Mission.MissionAccountsBean> {
    List<Mission.MissionAccountsBean> items = new ArrayList<>();


    public MissionAccountAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractVisitorItemBinding abstractBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_access_log, parent, false);
        return new BindingViewHolder<>(abstractBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {
        AbstractVisitorItemBinding abstractVisitorItemBinding = (AbstractVisitorItemBinding) viewHolder.binding;
        Mission.MissionAccountsBean missionAccountsBean = items.get(position);
        // Rows are numbered from 1: position 0 shows "1".
        abstractVisitorItemBinding.txtNo.setText("" + (position + 1));
        abstractVisitorItemBinding.txtName.setText(missionAccountsBean.getAccountName());
        abstractVisitorItemBinding.txtDays.setText(missionAccountsBean.getDayCount());


        // The type label is uppercased. Any case of "mission" becomes "TM", and any other value
        // shows uppercased, so "visitor" shows as VISITOR. A null type throws here.
        if (missionAccountsBean.getAccountTypeLevel2().toUpperCase().equals("MISSION")) {
            abstractVisitorItemBinding.txtType.setText("TM");
        } else {
            abstractVisitorItemBinding.txtType.setText(missionAccountsBean.getAccountTypeLevel2().toUpperCase());
        }
        if (missionAccountsBean.isNew()) {
            abstractVisitorItemBinding.newBadge.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            abstractVisitorItemBinding.newBadge.setVisibility(View.INVISIBLE);
        }


        int colorRes;
        // The check-in flag alone picks the text color for all six fields.
        if (missionAccountsBean.isCheckIn()) {
            colorRes = R.color.color_check_in;
        } else {
            colorRes = R.color.color_white;
        }
        abstractVisitorItemBinding.txtNo.setTextColor(ContextCompat.getColor(context, colorRes));
        abstractVisitorItemBinding.txtName.setTextColor(ContextCompat.getColor(context, colorRes));
        abstractVisitorItemBinding.txtDays.setTextColor(ContextCompat.getColor(context, colorRes));
        abstractVisitorItemBinding.txtType.setTextColor(ContextCompat.getColor(context, colorRes));
        abstractVisitorItemBinding.txtIn.setTextColor(ContextCompat.getColor(context, colorRes));
        abstractVisitorItemBinding.txtOut.setTextColor(ContextCompat.getColor(context, colorRes));


        // A non-empty accountIn gives the row its tinted background, the in time and a green
        // indicator; accountIn must then hold a number, since Long.parseLong throws otherwise.
        // With no accountIn, both times read "-" and the indicator is gone, though the next block
        // may still fill in the out time.
        if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
            abstractVisitorItemBinding.rowContainer.setBackgroundColor(0x9163FFF3);
            abstractVisitorItemBinding.txtIn.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));
            abstractVisitorItemBinding.statusIndicator.setVisibility(View.VISIBLE);
            abstractVisitorItemBinding.statusIndicator.setBackgroundResource(R.drawable.bg_status_green);
        } else {
            abstractVisitorItemBinding.rowContainer.setBackgroundColor(Color.TRANSPARENT);
            abstractVisitorItemBinding.statusIndicator.setVisibility(View.GONE);
            abstractVisitorItemBinding.txtIn.setText("-");
            abstractVisitorItemBinding.txtOut.setText("-");
        }


        // With an accountOut, the out time is shown. If accountIn is also set, the indicator turns
        // red unless the check below finds a later entry. With no accountIn, the out time shows
        // while the indicator stays hidden from the block above.
        if (missionAccountsBean.getAccountOut() != null && !missionAccountsBean.getAccountOut().isEmpty()) {
            Logger.debug("EVENT_PASS", "missionAccountsBean.getAccountOut() " + missionAccountsBean.getAccountOut());
            abstractVisitorItemBinding.txtOut.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountOut()), "HH:mm", context, false));
            if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
                abstractVisitorItemBinding.txtIn.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));
                abstractVisitorItemBinding.statusIndicator.setVisibility(View.VISIBLE);
                abstractVisitorItemBinding.statusIndicator.setBackgroundResource(R.drawable.bg_status_red);

                // checked in again after the last check-out
                if (Long.parseLong(missionAccountsBean.getAccountLastIn()) > Long.parseLong(missionAccountsBean.getAccountOut())) {
                    abstractVisitorItemBinding.statusIndicator.setBackgroundResource(R.drawable.bg_status_green);
                    abstractVisitorItemBinding.txtOut.setText("-");
                }
            }
        } else {
            abstractVisitorItemBinding.txtOut.setText("-");
        }
    }

    @Override
    public Mission.MissionAccountsBean getItem(int position) {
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
    public void setItems(List<Mission.MissionAccountsBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
