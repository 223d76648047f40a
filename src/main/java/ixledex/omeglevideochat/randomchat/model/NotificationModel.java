/*
 * Holds one stored notification row as read-only values: its database id plus text, launch URL and
 * image URL. Any text field may be null when the pushed notification lacked it.
 */
package ixledex.omeglevideochat.randomchat.model;

public class NotificationModel {
    private int notification_Id;
    private String notification_Text, notification_launchUrl, notification_Img;

    public NotificationModel(int id, String text, String launchUrl, String img) {
        notification_Id = id;
        notification_Text = text;
        notification_launchUrl = launchUrl;
        notification_Img = img;
    }

    public int getNotification_Id() {
        return notification_Id;
    }

    public String getNotification_Text() {
        return notification_Text;
    }

    public String getNotification_launchUrl() {
        return notification_launchUrl;
    }

    public String getNotification_Img() {
        return notification_Img;
    }
}
