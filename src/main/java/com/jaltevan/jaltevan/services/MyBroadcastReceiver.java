/*
 * On any broadcast, starts LocationDetailsService; the received intent's action and extras are
 * never read.
 */
package com.jaltevan.jaltevan.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The explicit intent carries no extras.
        Intent dailyUpdater = new Intent(context, LocationDetailsService.class);
        context.startService(dailyUpdater);
    }

}
