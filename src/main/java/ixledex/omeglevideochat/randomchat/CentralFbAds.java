/*
 * Keeps the application context in a static field for code without a context of its own, then
 * registers MyNotificationReceivedHandler with OneSignal.
 */
package ixledex.omeglevideochat.randomchat;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

import ixledex.omeglevideochat.randomchat.OneSignalNotification.MyNotificationReceivedHandler;

public class CentralFbAds extends Application {
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the OneSignal init, so the handler does not read a null context when a
        // notification arrives.
        mContext = getApplicationContext();
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new MyNotificationReceivedHandler())
                .init();
    }
}
