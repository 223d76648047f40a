/*
 * Shows a list of RoomModel rows in a RecyclerView, one inflated item layout per row, each filled
 * with the room's number, type and image plus a randomly drawn online count. Tapping any row
 * starts ConnectActivity, and the Intent carries no data about which room was tapped.
 */
package ixledex.omeglevideochat.randomchat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import ixledex.omeglevideochat.randomchat.ConnectActivity;
import ixledex.omeglevideochat.randomchat.R;
import ixledex.omeglevideochat.randomchat.model.RoomModel;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount reads this list's size on every call, so it must be non-null.
     */
    public List<RoomModel> mRoom;
    private LayoutInflater mInflater;
    private Context mContext;

    public MainAdapter(Context context, List<RoomModel> rooms) {
        this.mInflater = LayoutInflater.from(context);
        this.mRoom = rooms;
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and every row uses
        // this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_single_item_view, parent, false);
        return new LayoutHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {

        } else {
            // The value runs from 1000 to 7000 inclusive because nextInt's upper bound is
            // exclusive. A new value is drawn on each bind, so a row scrolled away and back
            // usually shows a different number, and the model's own count is never shown.
            int randomNo=ThreadLocalRandom.current().nextInt(1000,7001);
            final RoomModel mRoomObject = mRoom.get(position);
            ((LayoutHolder) holder).roomNo.setText(mRoomObject.getRoomNo());
            ((LayoutHolder) holder).roomType.setText(mRoomObject.getRoomType());
            ((LayoutHolder) holder).roomCount.setText(randomNo +" Online");
            ((LayoutHolder) holder).roomImg.setImageResource(mRoomObject.getRoomImg());
            ((LayoutHolder) holder).rl_feature_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starting an activity from the application context, which is not an activity,
                    // requires FLAG_ACTIVITY_NEW_TASK, which is why the flag is added.
                    Intent intent = new Intent(mContext.getApplicationContext(), ConnectActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.getApplicationContext().startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mRoom.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each bind fills the LayoutHolder fields.
        return 1;
    }

    /**
     * Looks up its child views once, when it is created, so each bind only sets their contents.
     */
    private class LayoutHolder extends RecyclerView.ViewHolder {
        public TextView roomNo, roomType,roomCount;
        public ImageView roomImg;
        LinearLayout rl_feature_item;


        public LayoutHolder(View itemView) {
            super(itemView);

            rl_feature_item = itemView.findViewById(R.id.rl_feature_item);
            roomImg = itemView.findViewById(R.id.roomImg);
            roomNo = itemView.findViewById(R.id.roomNo);
            roomType = itemView.findViewById(R.id.roomType);
            roomCount=itemView.findViewById(R.id.roomCount);
        }
    }

}
