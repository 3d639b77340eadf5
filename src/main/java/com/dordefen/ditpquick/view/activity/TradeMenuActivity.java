/*
 * Menu for the trade-mission part of an event, which must arrive as an extra. "My trade mission"
 * opens TradeDetailActivity for the signed-in user's own center. "Trade overview" opens
 * AllTradeMissionActivity with a trade flag.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.utilities.BaseActivity;

/**
 * Class responsible to showing Trade Mission's Menu
 * <p>
 * Action flow: Showing Trade Mission's Menu, My Mission, Trade Overview
 */

public class TradeMenuActivity extends BaseActivity {

    Event.EventsBean event;

    public void onClickMyTradeMission(View view) {
        Intent i = new Intent(TradeMenuActivity.this, TradeDetailActivity.class);
        i.putExtra(getString(R.string.key_event), event);
        // Builds a TradesBean from the user's center name and ID so TradeDetailActivity takes its
        // "tradeID" path. Needs the static User.user to be set.
        Trade.TradesBean bean = new Trade.TradesBean();
        bean.setName(User.user.getTmcenterName());
        bean.setTradeID(User.user.getTmcenterID());
        i.putExtra(getString(R.string.key_trade), bean);
        startActivity(i);
    }

    public void onClickTradeOverview(View view) {
        Intent i = new Intent(this, AllTradeMissionActivity.class);
        i.putExtra(getString(R.string.key_event), event);
        // Sends true under keyIsTrade so the next screen is told it was opened from the trade
        // menu.
        i.putExtra(getString(R.string.keyIsTrade), true);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_trade_menu);
        screenName = "Menu Trade";
        trackScreen();
        setupToolbar();

        // Required, since getEventName is called on it right after.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));

        setTitleText(event.getEventName());

    }
}
