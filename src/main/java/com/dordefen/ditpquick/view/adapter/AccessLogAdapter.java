/*
 * Binds trade mission account rows for an access log list: number, name, day count, account type,
 * in and out times, and status colours. The accounts list is replaced as a whole through
 * setAccounts. getDataCount and getItem read that list, and bindItem turns each account's time
 * fields into an in or out state. Times are numeric strings parsed with Long.parseLong and
 * formatted by DateFormatter as HH:mm.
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

public class AccessLogAdapter extends BaseRecyclerAdapter<Mission.MissionAccountsBean> {

    List<Mission.MissionAccountsBean> accounts = new ArrayList<>();

    public AccessLogAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        AbstractVisitorItemBinding binding = (AbstractVisitorItemBinding) holder.binding;
        Mission.MissionAccountsBean missionAccountsBean = accounts.get(position);
        // Row numbers start at 1, so position 0 shows "1".
        binding.txtNo.setText((position + 1) + "");
        binding.txtName.setText(missionAccountsBean.getAccountName());
        binding.txtDays.setText(missionAccountsBean.getDayCount());

        // A type of "mission" in any letter case shows as "TM"; any other type is shown
        // upper-cased, so "exhibitor" becomes "EXHIBITOR".
        binding.txtType.setText(missionAccountsBean.getAccountTypeLevel2().toUpperCase().equals("MISSION") ? "TM" : missionAccountsBean.getAccountTypeLevel2().toUpperCase());
        // An account with an in time gets a tinted row, a green indicator and its in time.
        // Otherwise the row is transparent, the indicator is hidden and both times show "-".
        if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
            binding.rowContainer.setBackgroundColor(0x9163FFF3);
            binding.txtIn.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));

            binding.statusIndicator.setVisibility(View.VISIBLE);
            binding.statusIndicator.setBackgroundResource(R.drawable.bg_status_green);
        } else {
            binding.rowContainer.setBackgroundColor(Color.TRANSPARENT);
            binding.statusIndicator.setVisibility(View.GONE);
            binding.txtIn.setText("-");
            binding.txtOut.setText("-");
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout when it is hidden.
        if (missionAccountsBean.isNew()) {
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.INVISIBLE);
        }

        int textColor;
        // Checked-in accounts use the check-in colour on every text column, and all others use
        // white. Because rows are recycled, each bind sets the colour in both cases.
        if(missionAccountsBean.isCheckIn()) {
            textColor = R.color.color_check_in;
        }else{
            textColor = R.color.color_white;
        }

        binding.txtNo.setTextColor(ContextCompat.getColor(context,textColor));
        binding.txtName.setTextColor(ContextCompat.getColor(context,textColor));
        binding.txtDays.setTextColor(ContextCompat.getColor(context,textColor));
        binding.txtType.setTextColor(ContextCompat.getColor(context,textColor));
        binding.txtIn.setTextColor(ContextCompat.getColor(context,textColor));
        binding.txtOut.setTextColor(ContextCompat.getColor(context,textColor));


        // The out time decides the final state. When both in and out times are present, the
        // indicator turns red. It returns to green, with out shown as "-", only when the last in
        // time is greater than the out time. For example, in 900, out 1200 and lastIn 1300 give
        // green, while lastIn 1100 keeps it red.
        if (missionAccountsBean.getAccountOut() != null && !missionAccountsBean.getAccountOut().isEmpty()) {
            Logger.debug("EVENT_PASS", "missionAccountsBean.getAccountOut() " + missionAccountsBean.getAccountOut());
            binding.txtOut.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountOut()), "HH:mm", context, false));

            // With an out time but no in time, binding stops here. The in time stays "-" and the
            // indicator stays hidden, as set by the branch above.
            if (missionAccountsBean.getAccountIn() == null || missionAccountsBean.getAccountIn().isEmpty())
                return;
            binding.txtIn.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));
            binding.statusIndicator.setVisibility(View.VISIBLE);
            binding.statusIndicator.setBackgroundResource(R.drawable.bg_status_red);
            // Checked in again after the last check-out: still inside
            if (Long.parseLong(missionAccountsBean.getAccountLastIn()) > Long.parseLong(missionAccountsBean.getAccountOut())) {
                binding.statusIndicator.setBackgroundResource(R.drawable.bg_status_green);
                binding.txtOut.setText("-");
            }
        } else {
            binding.txtOut.setText("-");
        }
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AbstractVisitorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_access_log, parent, false);
        return new BindingViewHolder<AbstractVisitorItemBinding>(binding);
    }

    /**
     * Returns null while the base class's isEmpty flag is set, instead of indexing the list.
     */
    @Override
    public Mission.MissionAccountsBean getItem(int i) {
        if (!isEmpty)
            return accounts.get(i);
        else
            return null;
    }

    @Override
    public int getDataCount() {
        return accounts.size();
    }

    /**
     * Stores the given list itself; no copy is made.
     */
    public void setAccounts(List<Mission.MissionAccountsBean> missionAccounts) {
        this.accounts = missionAccounts;
    }
}
