/*
 * Shows stored notifications in a RecyclerView and keeps them in step with the OneSignalDBHelper
 * database. Binding fills each row's text and launch URL and loads a rounded image through Glide.
 * Tapping a row opens its URL when it has one, resets MyNotificationReceivedHandler.counter,
 * deletes the row from the database and finishes the host activity. A swipe reported through
 * ItemTouchHelperClass deletes the database row, drops the item from the list and then tells the
 * RecyclerView.
 */
package ixledex.omeglevideochat.randomchat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ixledex.omeglevideochat.randomchat.CentralFbAds;
import ixledex.omeglevideochat.randomchat.DbHelper.OneSignalDBHelper;
import ixledex.omeglevideochat.randomchat.OneSignalNotification.ItemTouchHelperClass;
import ixledex.omeglevideochat.randomchat.OneSignalNotification.MyNotificationReceivedHandler;
import ixledex.omeglevideochat.randomchat.R;
import ixledex.omeglevideochat.randomchat.Utils.UIUtils;
import ixledex.omeglevideochat.randomchat.model.NotificationModel;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> implements ItemTouchHelperClass.ItemTouchHelperAdapter {
    public Context mContext;
    private ArrayList<NotificationModel> notificationArrayList;
    /**
     * Built once per adapter from CentralFbAds.getContext() rather than from the adapter's own
     * context, and used by both the click path and the swipe path.
     */
    public OneSignalDBHelper mydb = new OneSignalDBHelper(CentralFbAds.getContext());


    public NotificationAdapter(Context context, ArrayList<NotificationModel> notificationModels) {
        // The context must be an Activity, because the click handler casts it in order to call
        // finish(). Glide and startActivity also use it.
        mContext = context;
        notificationArrayList = notificationModels;
    }


    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_notification_layout, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {

        // A null entry leaves the recycled row showing whatever it was last bound with, but the
        // click listener below is still attached to it.
        if (notificationArrayList.get(position) != null)
        {

            // When the text or the URL is missing, a fixed placeholder is set instead, so a
            // recycled row never keeps the previous item's text.
            if (notificationArrayList.get(position).getNotification_Text() != null)
                holder.notificationText.setText(notificationArrayList.get(position).getNotification_Text());
            else
                holder.notificationText.setText("Notification Title");

            if (notificationArrayList.get(position).getNotification_launchUrl() != null)
                holder.notificationLink.setText(notificationArrayList.get(position).getNotification_launchUrl());
            else
                holder.notificationLink.setText("LaunchURL");

            // asBitmap makes Glide deliver a Bitmap to the rounded target from UIUtils, and
            // fitCenter scales the image to fit inside the view.
            Glide.with(mContext)
                    .asBitmap()
                    .load(notificationArrayList.get(position).getNotification_Img()).fitCenter()
                    .into(UIUtils.getRoundedImageTarget(mContext, holder.notificationImg, 0));

        }

        holder.relativeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row id is read before the branch because both paths delete the same database
                // row. position is the holder's current one, since onItemRemoved does not rebind
                // the rows below a swiped row.
                int position = holder.getAdapterPosition();
                int rowid = notificationArrayList.get(position).getNotification_Id();

                if (notificationArrayList.get(position).getNotification_launchUrl() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationArrayList.get(position).getNotification_launchUrl()));
                    // The URL's activity is started first, so finishing this activity afterwards
                    // leaves the user in it rather than back in the list.
                    mContext.startActivity(intent);

                    // Both branches reset the counter and delete the row before closing. The
                    // in-memory list and the RecyclerView are not updated, because the activity is
                    // finishing.
                    MyNotificationReceivedHandler.counter = 0;
                    mydb.deleteNotification(rowid);
                    ((Activity) mContext).finish();


                } else {
                    MyNotificationReceivedHandler.counter = 0;
                    mydb.deleteNotification(rowid);
                    ((Activity) mContext).finish();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return notificationArrayList != null ? notificationArrayList.size() : 0;
    }


    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemRemoved(int position) {
        // Row is swiped from recycler view
        // remove it from adapter
        try {
            // The id is read before remove() because removing an item shifts every later item down
            // one index. For example, with three items, swiping position 1 deletes that item's
            // database row, the list shrinks to two, and the item that was at position 2 becomes
            // position 1.
            int rowid = notificationArrayList.get(position).getNotification_Id();
            mydb.deleteNotification(rowid);

            if (notificationArrayList.get(position) != null) {
                notificationArrayList.remove(position);
            }
        } catch (Exception e) {
            // Any failure in the try block, such as an out-of-range position, is printed and
            // swallowed, and notifyItemRemoved below still runs.
            e.printStackTrace();
        }


        // Runs whether or not the try block succeeded, telling the RecyclerView to animate the
        // swiped row away at this position.
        notifyItemRemoved(position);

    }


    /**
     * Being static, the holder keeps no reference to the adapter. Each holder caches its four
     * views when it is created.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ImageView notificationImg;
        public TextView notificationText, notificationLink;
        public RelativeLayout relativeLay;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            notificationImg = itemView.findViewById(R.id.notificationImg);
            notificationText = itemView.findViewById(R.id.notificationText);
            notificationLink = itemView.findViewById(R.id.notificationLink);
            relativeLay = itemView.findViewById(R.id.relativeLay);
        }
    }

}
