/*
 * Lists the stored notifications from OneSignalDBHelper and lets the user swipe rows away through
 * ItemTouchHelperClass, which passes the gestures on to NotificationAdapter.
 */
package ixledex.omeglevideochat.randomchat;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixledex.omeglevideochat.randomchat.DbHelper.OneSignalDBHelper;
import ixledex.omeglevideochat.randomchat.OneSignalNotification.ItemTouchHelperClass;
import ixledex.omeglevideochat.randomchat.adapter.NotificationAdapter;

public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is the whole content view, which the tests rely on when they take the first
        // child of android.R.id.content.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NotificationAdapter adapter = new NotificationAdapter(this, new OneSignalDBHelper(this).getAllNotifications());
        recyclerView.setAdapter(adapter);
        // NotificationAdapter has to implement ItemTouchHelperClass.ItemTouchHelperAdapter,
        // because that is the constructor's parameter type.
        new ItemTouchHelper(new ItemTouchHelperClass(adapter)).attachToRecyclerView(recyclerView);
        setContentView(recyclerView);
    }
}
