/*
 * Pushes notifications through OneSignal.deliver into MyNotificationReceivedHandler, then checks
 * the stored rows, the list rows, the rounded image, and what a tap or swipe does to the counter,
 * the table and the screen. Every test counts on the table starting empty.
 */
package ixledex.omeglevideochat.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import ixledex.omeglevideochat.randomchat.DbHelper.OneSignalDBHelper;
import ixledex.omeglevideochat.randomchat.OneSignalNotification.MyNotificationReceivedHandler;
import ixledex.omeglevideochat.randomchat.model.NotificationModel;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private NotificationActivity activity;
    private RecyclerView list;

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance with its own threads; tearing it down stops one
        // test's pending loads and caches from carrying into the next.
        Glide.tearDown();
    }

    private static void push(String title, String launchUrl, String image) {
        // Reaches the handler only because the app's onCreate ran the OneSignal init when
        // Robolectric set up the application.
        OneSignal.deliver(new OneSignal.OSNotification(title, launchUrl, image));
    }

    private static List<NotificationModel> stored() {
        return new OneSignalDBHelper(RuntimeEnvironment.getApplication()).getAllNotifications();
    }

    private void startList() {
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Measured and laid out by hand so the rows exist as children that text, tap and swipe can
        // reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void tap(int row) {
        list.getChildAt(row).findViewById(R.id.relativeLay).performClick();
    }

    /** Drags a row to the right across the list, as a finger does. */
    private void swipe(int row) {
        View view = list.getChildAt(row);
        // The vertical middle of the row, held fixed so the gesture is purely horizontal and reads
        // as a swipe.
        float y = view.getTop() + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Fifteen moves of 30 pixels each, from 30 to 450, with event times t+30 to t+450 ms,
        // carry the finger across most of the 480-pixel list.
        for (int x = 30; x <= 450; x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 450, y, 0));
        // Runs the main looper two seconds ahead so ItemTouchHelper's swipe-out animation ends and
        // onSwiped fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void receivedNotificationIsCountedAndStored() {
        // The counter is static, so the check is against its value before the push rather than
        // against 1.
        int before = MyNotificationReceivedHandler.counter;
        push("Hello", "https://example.com/a", "https://example.com/a.png");
        assertEquals(before + 1, MyNotificationReceivedHandler.counter);
        NotificationModel stored = stored().get(0);
        assertEquals("Hello", stored.getNotification_Text());
        assertEquals("https://example.com/a", stored.getNotification_launchUrl());
        assertEquals("https://example.com/a.png", stored.getNotification_Img());
    }

    @Test
    public void listShowsStoredNotificationWithRoundedImage() throws InterruptedException {
        // A local file path lets Glide decode a real PNG without the network.
        push("Hello", "https://example.com/a", new File("src/main/res/drawable/room1.png").getAbsolutePath());
        startList();
        assertEquals("Hello", text(0, R.id.notificationText));
        assertEquals("https://example.com/a", text(0, R.id.notificationLink));
        ImageView image = list.getChildAt(0).findViewById(R.id.notificationImg);
        // Glide decodes off the main thread, so this waits up to 250 × 20 ms = 5 seconds, running
        // posted main-looper tasks each time, until the drawable is set.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void tapOpensLaunchUrlDeletesRowAndFinishes() {
        push("Hello", "https://example.com/a", null);
        startList();
        tap(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/a", opened.getDataString());
        // A tap resets the counter to 0 outright instead of lowering it by one.
        assertEquals(0, MyNotificationReceivedHandler.counter);
        assertTrue(stored().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationWithoutUrlShowsDefaultsAndTapOpensNothing() {
        push(null, null, null);
        startList();
        // A null title and link show these fixed texts instead.
        assertEquals("Notification Title", text(0, R.id.notificationText));
        assertEquals("LaunchURL", text(0, R.id.notificationLink));
        tap(0);
        // With no launch URL no activity starts, yet the row is still deleted and the screen still
        // closes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(stored().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipeDeletesRowAndListEntry() {
        push("One", "https://example.com/1", null);
        push("Two", "https://example.com/2", null);
        startList();
        swipe(0);
        // Swiping the first row removes "One" from both the adapter and the table, leaving "Two".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, stored().size());
        assertEquals("Two", stored().get(0).getNotification_Text());
    }

    @Test
    public void tapAfterSwipeOpensTheTappedNotification() {
        push("One", "https://example.com/1", null);
        push("Two", "https://example.com/2", null);
        push("Three", "https://example.com/3", null);
        startList();
        // The third row's view is kept from before the swipe. Afterwards its adapter position
        // moves from 2 to 1, so the click has to use the row's current position to open "Three".
        View third = list.getChildAt(2);
        swipe(0);
        third.findViewById(R.id.relativeLay).performClick();
        assertEquals("https://example.com/3", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, stored().size());
        assertEquals("Two", stored().get(0).getNotification_Text());
    }
}
