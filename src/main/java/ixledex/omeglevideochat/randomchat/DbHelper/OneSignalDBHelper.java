/*
 * Keeps each received notification as a row of an SQLite table and hands all rows back as
 * NotificationModel objects in arrival order. It also deletes single rows by id.
 * MyNotificationReceivedHandler writes the rows and NotificationActivity reads them.
 */
package ixledex.omeglevideochat.randomchat.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import ixledex.omeglevideochat.randomchat.model.NotificationModel;

/**
 * Stores the received push notifications, one row each, until the user opens or swipes them.
 */
public class OneSignalDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "notifications";

    public OneSignalDBHelper(Context context) {
        // Version 1; raising it runs onUpgrade, which throws away every stored row.
        super(context, "OneSignalNotifications.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row, so ordering by
        // id gives insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, launch_url TEXT, img TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertNotification(String text, String launchUrl, String img) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("launch_url", launchUrl);
        values.put("img", img);
        // Null arguments are stored as NULL and come back as null from getAllNotifications.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<NotificationModel> getAllNotifications() {
        ArrayList<NotificationModel> notifications = new ArrayList<>();
        // The try closes the cursor even if building a model throws; an empty table gives an empty
        // list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, text, launch_url, img FROM " + TABLE + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                notifications.add(new NotificationModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return notifications;
    }

    public void deleteNotification(int id) {
        // An id with no row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
