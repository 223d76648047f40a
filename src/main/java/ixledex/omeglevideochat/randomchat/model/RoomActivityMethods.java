/*
 * Builds a fixed set of twelve RoomModel entries in display order. Each entry gets a drawable
 * resource id plus room number, type and count strings read from the app resources through the
 * given context, so the text follows the device's locale. Every call builds a new list, and
 * nothing is kept between calls.
 */
package ixledex.omeglevideochat.randomchat.model;

import android.content.Context;

import java.util.ArrayList;

import ixledex.omeglevideochat.randomchat.R;

/**
 * The class holds no fields, so any instance returns the same list.
 */
public class RoomActivityMethods {
    /**
     * mContext is used only to reach getResources, so any non-null context works.
     */
    public ArrayList<RoomModel> GetRoomDetails(Context mContext) {
        // A new list is created on each call, so a caller may add, remove or reorder entries
        // without affecting later calls.
        ArrayList<RoomModel> roomModelArrayList = new ArrayList<>();
        RoomModel mRoom = new RoomModel();
        // The image is stored as a resource id rather than a loaded drawable, and MainAdapter
        // passes it straight to setImageResource.
        mRoom.setRoomImg(R.drawable.room1);
        mRoom.setRoomNo(mContext.getResources().getString(R.string.room1));
        mRoom.setRoomType(mContext.getResources().getString(R.string.IndiaDesi));
        // Every room gets the same Count string, but MainAdapter shows a random number in its
        // place, so this value does not appear on screen there.
        mRoom.setRoomCount(mContext.getResources().getString(R.string.Count));
        // List order sets the adapter position: this room is position 0, mRoom2 is position 1, and
        // so on up to mRoom12 at position 11.
        roomModelArrayList.add(mRoom);

        // Each block fills a fresh RoomModel. Reusing one object would put the same instance in
        // the list several times, and every entry would then show the last values set.
        RoomModel mRoom2 = new RoomModel();
        mRoom2.setRoomImg(R.drawable.room2);
        mRoom2.setRoomNo(mContext.getResources().getString(R.string.room2));
        mRoom2.setRoomType(mContext.getResources().getString(R.string.IndiaStrange));
        mRoom2.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom2);

        RoomModel mRoom3 = new RoomModel();
        mRoom3.setRoomImg(R.drawable.room3);
        mRoom3.setRoomNo(mContext.getResources().getString(R.string.room3));
        mRoom3.setRoomType(mContext.getResources().getString(R.string.UsaModels));
        mRoom3.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom3);

        RoomModel mRoom4 = new RoomModel();
        mRoom4.setRoomImg(R.drawable.room4);
        mRoom4.setRoomNo(mContext.getResources().getString(R.string.room4));
        mRoom4.setRoomType(mContext.getResources().getString(R.string.Usagirls));
        mRoom4.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom4);

        RoomModel mRoom5 = new RoomModel();
        mRoom5.setRoomImg(R.drawable.room5);
        mRoom5.setRoomNo(mContext.getResources().getString(R.string.room5));
        mRoom5.setRoomType(mContext.getResources().getString(R.string.UsaStrange));
        mRoom5.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom5);

        RoomModel mRoom6 = new RoomModel();
        mRoom6.setRoomImg(R.drawable.room6);
        mRoom6.setRoomNo(mContext.getResources().getString(R.string.room6));
        mRoom6.setRoomType(mContext.getResources().getString(R.string.UsaDating));
        mRoom6.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom6);

        // To add a room, copy one block with new drawable and string ids and append it at the
        // point in the list where it should appear.
        RoomModel mRoom7 = new RoomModel();
        mRoom7.setRoomImg(R.drawable.room7);
        mRoom7.setRoomNo(mContext.getResources().getString(R.string.room7));
        mRoom7.setRoomType(mContext.getResources().getString(R.string.BangkokAdult));
        mRoom7.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom7);

        RoomModel mRoom8 = new RoomModel();
        mRoom8.setRoomImg(R.drawable.room8);
        mRoom8.setRoomNo(mContext.getResources().getString(R.string.room8));
        mRoom8.setRoomType(mContext.getResources().getString(R.string.ThailandGirls));
        mRoom8.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom8);

        RoomModel mRoom9 = new RoomModel();
        mRoom9.setRoomImg(R.drawable.room9);
        mRoom9.setRoomNo(mContext.getResources().getString(R.string.room9));
        mRoom9.setRoomType(mContext.getResources().getString(R.string.BangkokHot));
        mRoom9.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom9);

        RoomModel mRoom10 = new RoomModel();
        mRoom10.setRoomImg(R.drawable.room10);
        mRoom10.setRoomNo(mContext.getResources().getString(R.string.room10));
        mRoom10.setRoomType(mContext.getResources().getString(R.string.CanadaStrange));
        mRoom10.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom10);

        RoomModel mRoom11 = new RoomModel();
        mRoom11.setRoomImg(R.drawable.room11);
        mRoom11.setRoomNo(mContext.getResources().getString(R.string.room11));
        mRoom11.setRoomType(mContext.getResources().getString(R.string.CanadaHot));
        mRoom11.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom11);

        RoomModel mRoom12 = new RoomModel();
        mRoom12.setRoomImg(R.drawable.room12);
        mRoom12.setRoomNo(mContext.getResources().getString(R.string.room12));
        mRoom12.setRoomType(mContext.getResources().getString(R.string.IndiaDesiGirl));
        mRoom12.setRoomCount(mContext.getResources().getString(R.string.Count));
        roomModelArrayList.add(mRoom12);

        // The caller receives the only reference to this list.
        return roomModelArrayList;
    }
}
