/*
 * Starts MainActivity under Robolectric and checks three things: the room list content, that
 * tapping a room starts ConnectActivity in a new task, and that the menu item opens
 * NotificationActivity.
 */
package ixledex.omeglevideochat.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected room type strings in list order: entry i goes with row i.
     */
    private static final int[] TYPES = {R.string.IndiaDesi, R.string.IndiaStrange, R.string.UsaModels, R.string.Usagirls,
            R.string.UsaStrange, R.string.UsaDating, R.string.BangkokAdult, R.string.ThailandGirls, R.string.BangkokHot,
            R.string.CanadaStrange, R.string.CanadaHot, R.string.IndiaDesiGirl};

    private MainActivity activity;

    private RecyclerView startRoomList() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The RecyclerView is the single child of the content frame, since MainActivity sets it as
        // the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The list is measured and laid out by hand so it creates row views; the 2000-pixel height
        // is meant to fit all twelve rows, which getChildCount checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void showsTwelveRoomsInOrder() {
        RecyclerView list = startRoomList();
        assertEquals(12, list.getChildCount());
        for (int i = 0; i < 12; i++) {
            View row = list.getChildAt(i);
            String room = "room" + (i + 1);
            // Row i must show the string named room(i+1), for example room4 at index 3, looked up
            // by name through getIdentifier.
            assertEquals(activity.getString(activity.getResources().getIdentifier(room, "string", activity.getPackageName())),
                    ((TextView) row.findViewById(R.id.roomNo)).getText().toString());
            assertEquals(activity.getString(TYPES[i]), ((TextView) row.findViewById(R.id.roomType)).getText().toString());
            // getCreatedFromResId gives the resource the drawable was loaded from, so the row must
            // use drawable room(i+1).
            assertEquals(activity.getResources().getIdentifier(room, "drawable", activity.getPackageName()),
                    shadowOf(((ImageView) row.findViewById(R.id.roomImg)).getDrawable()).getCreatedFromResId());
            String count = ((TextView) row.findViewById(R.id.roomCount)).getText().toString();
            assertTrue(count, count.matches("\\d+ Online"));
            int online = Integer.parseInt(count.split(" ")[0]);
            // The count is checked only for format and range: "4321 Online" passes, while "999
            // Online" fails.
            assertTrue(count, online >= 1000 && online <= 7000);
        }
    }

    @Test
    public void tapOnRoomStartsConnectActivityInNewTask() {
        // Clicks the whole row view of the fourth room.
        startRoomList().getChildAt(3).performClick();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void menuItemOpensNotificationList() {
        startRoomList();
        assertTrue(activity.getActionBar() != null);
        // A fake menu lets the test call the menu callbacks directly instead of going through the
        // action bar.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.getItem(0)));
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
