/*
 * Menu of access statistics for one event. onCreate reads the event from the intent, and each
 * click handler opens a statistics screen, passing the same event on under the same key so that
 * screen can read it.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.BaseActivity;

public class AccessStatMenuActivity extends BaseActivity {
    Event.EventsBean event;

    public void onClickAllVisitor(View view){
        Intent intent = new Intent(this, AccessLogActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }
    public void onClickByTradeMission(View view){
        Intent intent = new Intent(this, AllTradeMissionActivity.class);
        intent.putExtra(getString(R.string.key_event),event);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_stat_menu);
        screenName = "Menu Access Stat";
        setupToolbar();
        setupBackButton();
        // Must run before either handler fires, since both pass this field on.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());

    }
}
