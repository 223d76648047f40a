/*
 * Mutable holder for one room in the room list: an int image resource plus texts for number, type
 * and online count, all set through setters after construction.
 */
package ixledex.omeglevideochat.randomchat.model;

public class RoomModel {
    private int roomImg;
    private String roomNo, roomType, roomCount;

    public int getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(int roomImg) {
        this.roomImg = roomImg;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }
}
