/*
 * Passes ResultReceiver callbacks on to a plain listener. Results run on the Handler given at
 * construction and go to whichever Receiver is set at that moment.
 */
package com.jaltevan.jaltevan.network;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

/**
 * Hands the results the sync services send to the Receiver set on it.
 */
public class CustomResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    public CustomResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no receiver is set, or after setReceiver(null), are dropped,
        // not queued.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
