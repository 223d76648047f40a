/*
 * Imitates the OneSignal SDK: startInit ignores its context, init() only stores the handler that
 * deliver() calls, and no push service is contacted.
 */
package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which is not served here: only the members this app calls.
 * deliver() plays the push server and hands a notification to the registered handler.
 */
public class OneSignal {

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    /** A received push notification: its title, launch URL and big picture URL. */
    public static class OSNotification {
        public final String title, launchURL, bigPicture;

        public OSNotification(String title, String launchURL, String bigPicture) {
            this.title = title;
            this.launchURL = launchURL;
            this.bigPicture = bigPicture;
        }
    }

    public static class Builder {
        private NotificationReceivedHandler receivedHandler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.receivedHandler = receivedHandler;
        }
    }

    private static NotificationReceivedHandler receivedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Plays the push server: hands the notification to the handler that init() registered, if any. */
    public static void deliver(OSNotification notification) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
    }
}
