package com.dordefen.ditpquick.view.adapter;

import android.content.Context;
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
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        AbstractVisitorItemBinding binding = (AbstractVisitorItemBinding) holder.binding;
        Mission.MissionAccountsBean missionAccountsBean = accounts.get(position);
        binding.rank.setText((position + 1) + "");
        binding.accountName.setText(missionAccountsBean.getAccountName());
        binding.dayCount.setText(missionAccountsBean.getDayCount());

        binding.accountType.setText(missionAccountsBean.getAccountTypeLevel2().toUpperCase().equals("MISSION") ? "TM" : missionAccountsBean.getAccountTypeLevel2().toUpperCase());
        if (missionAccountsBean.getAccountIn() != null && !missionAccountsBean.getAccountIn().isEmpty()) {
            binding.row.setBackgroundColor(0x9163FFF3);
            binding.inTime.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));

            binding.statusView.setVisibility(View.VISIBLE);
            binding.statusView.setBackgroundResource(R.drawable.bg_status_green);
        } else {
            binding.row.setBackgroundColor(0);
            binding.statusView.setVisibility(View.GONE);
            binding.inTime.setText("-");
            binding.outTime.setText("-");
        }
        if (missionAccountsBean.isNew()) {
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.INVISIBLE);
        }

        int textColor;
        if(missionAccountsBean.isCheckIn()) {
            textColor = R.color.color_check_in;
        }else{
            textColor = R.color.color_white;
        }

        binding.rank.setTextColor(ContextCompat.getColor(context,textColor));
        binding.accountName.setTextColor(ContextCompat.getColor(context,textColor));
        binding.dayCount.setTextColor(ContextCompat.getColor(context,textColor));
        binding.accountType.setTextColor(ContextCompat.getColor(context,textColor));
        binding.inTime.setTextColor(ContextCompat.getColor(context,textColor));
        binding.outTime.setTextColor(ContextCompat.getColor(context,textColor));


        if (missionAccountsBean.getAccountOut() != null && !missionAccountsBean.getAccountOut().isEmpty()) {
            Logger.log("EVENT_PASS", "missionAccountsBean.getAccountOut() " + missionAccountsBean.getAccountOut());
            binding.outTime.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountOut()), "HH:mm", context, false));

            if (missionAccountsBean.getAccountIn() == null || missionAccountsBean.getAccountIn().isEmpty())
                return;
            binding.inTime.setText(DateFormatter.format(Long.parseLong(missionAccountsBean.getAccountIn()), "HH:mm", context, false));
            binding.statusView.setVisibility(View.VISIBLE);
            binding.statusView.setBackgroundResource(R.drawable.bg_status_red);
            // Checked in again after the last check-out: still inside
            if (Long.parseLong(missionAccountsBean.getAccountLastIn()) > Long.parseLong(missionAccountsBean.getAccountOut())) {
                binding.statusView.setBackgroundResource(R.drawable.bg_status_green);
                binding.outTime.setText("-");
            }
        } else {
            binding.outTime.setText("-");
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVisitorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_access_log, parent, false);
        return new BindingViewHolder<AbstractVisitorItemBinding>(binding);
    }

    @Override
    public Mission.MissionAccountsBean getItem(int i) {
        if (!loading)
            return accounts.get(i);
        else
            return null;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void setAccounts(List<Mission.MissionAccountsBean> missionAccounts) {
        this.accounts = missionAccounts;
    }
}
