/*
 * Runs on each push that OneSignal delivers: bumps a shared counter and saves the title, launch
 * URL and picture URL as a new row.
 */
package ixledex.omeglevideochat.randomchat.OneSignalNotification;

import com.onesignal.OneSignal;

import ixledex.omeglevideochat.randomchat.CentralFbAds;
import ixledex.omeglevideochat.randomchat.DbHelper.OneSignalDBHelper;

/**
 * Counts the received notifications that are not yet opened and stores each one for
 * NotificationActivity.
 */
public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    /**
     * Static for the whole process; the notification list sets it to 0 on a tap, as the tests
     * check.
     */
    public static int counter = 0;

    @Override
    public void notificationReceived(OneSignal.OSNotification notification) {
        counter++;
        new OneSignalDBHelper(CentralFbAds.getContext())
                .insertNotification(notification.title, notification.launchURL, notification.bigPicture);
    }
}
