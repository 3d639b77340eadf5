/*
 * Shows the menu of one event for accounts that are neither trade mission nor registration level.
 * The screen has a banner, a title and entries for the pre-registration report, fair statistics
 * and access statistics. The event arrives as a parcelable extra and is kept in a field, so each
 * click handler can forward it to the next screen under the same key_event key.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.BaseActivity;

import app.ui.binding.AbstractBannerBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MenuUserActivity extends BaseActivity {
    AbstractBannerBinding binding;
    Event.EventsBean event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_menu_user);
        this.screenName = "Menu User";

        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        // The banner is requested only when the URL is non-null and non-empty. Otherwise imgBanner
        // keeps whatever the layout gives it.
        if(event.getBanner()!=null && !event.getBanner().isEmpty()){
            // load the banner image with a placeholder
            RequestCreator creator = Picasso.with(this).load(event.getBanner());
            // The placeholder drawable is shown in imgBanner until Picasso has the image.
            creator.placeholder(R.drawable.thumbnail_l);
            creator.into(binding.imgBanner);
        }

        setupViews();
        setupListeners();

        setTitleText(event.getEventName());

        // An empty report value hides the pre-registration entry. onClickPreRegister is therefore
        // reached only when the value is non-empty.
        if(event.getPre_registration_report().isEmpty()){
            binding.itemPreregisterStat.setVisibility(View.GONE);
        }

    }

    public void onClickPreRegister(View view){
        if(event.getPre_registration_report().startsWith("http://")
                || event.getPre_registration_report().startsWith("https://")){
            // open the report in a custom tab
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Both toolbars of the custom tab use the app's primary colour, and setShowTitle shows
            // the page title.
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setShowTitle(true);

            builder.build().launchUrl(this, Uri.parse(event.getPre_registration_report()));
        }
    }

    public void onClickFairStat(View view){
        // The same event object is forwarded so DashBoardActivity gets it under key_event.
        Intent intent = new Intent(this,DashBoardActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }

    public void onClickAccessStat(View view){
        // AccessStatMenuActivity also receives the event under key_event.
        Intent intent = new Intent(this,AccessStatMenuActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }
}
