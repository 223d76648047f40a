/*
 * Shows the rooms from RoomActivityMethods.GetRoomDetails in a vertical list built in code,
 * without a layout file, and offers one menu action that opens the stored notifications.
 */
package ixledex.omeglevideochat.randomchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixledex.omeglevideochat.randomchat.adapter.MainAdapter;
import ixledex.omeglevideochat.randomchat.model.RoomActivityMethods;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MainAdapter(this, new RoomActivityMethods().GetRoomDetails(this)));
        setContentView(recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shown in the action bar when there is room; it is the only item, so
        // onOptionsItemSelected does not check which item was picked.
        menu.add(R.string.notifications).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, NotificationActivity.class));
        return true;
    }
}
