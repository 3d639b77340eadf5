package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.BaseActivity;

import app.ui.binding.AbstractBannerBinding;
import e.f.a.t;
import e.f.a.x;

public class MenuUserActivity extends BaseActivity {
    AbstractBannerBinding binding;
    Event.EventsBean event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_menu_user);
        this.title = "Menu User";

        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        if(event.getBanner()!=null && !event.getBanner().isEmpty()){
            // load the banner image with a placeholder
            x creator = t.o(this).j(event.getBanner());
            creator.e(R.drawable.thumbnail_l);
            creator.c(binding.imgBanner);
        }

        setupViews();
        setupListeners();

        setActionBarTitle(event.getEventName());

        if(event.getPre_registration_report().isEmpty()){
            binding.itemPreregisterStat.setVisibility(View.GONE);
        }

    }

    public void onClickPreRegister(View view){
        if(event.getPre_registration_report().startsWith("http://")
                || event.getPre_registration_report().startsWith("https://")){
            // open the report in a custom tab
            d.c.b.b.a builder = new d.c.b.b.a();
            builder.b(d.g.d.a.b(this, R.color.colorPrimary));
            builder.e(d.g.d.a.b(this, R.color.colorPrimary));
            builder.d(true);

            builder.a().a(this, Uri.parse(event.getPre_registration_report()));
        }
    }

    public void onClickFairStat(View view){
        Intent intent = new Intent(this,DashBoardActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }

    public void onClickAccessStat(View view){
        Intent intent = new Intent(this,AccessStatMenuActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }
}
