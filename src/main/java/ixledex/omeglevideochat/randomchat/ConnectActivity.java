package ixledex.omeglevideochat.randomchat;

import android.app.Activity;

/**
 * The screen a room opens. MainAdapter passes it no room data.
 */
public class ConnectActivity extends Activity {
}
