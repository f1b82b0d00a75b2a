/*
 * Holds one session row read by Gson and moved through Parcels, mostly inside a Schedule's
 * sessions list. writeToParcel and the Parcel constructor use the same order: bookingId, date,
 * arrivalStatus, id, time.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Session implements Parcelable {

    @SerializedName("booking_id")
    private int bookingId;

    @SerializedName("date")
    private String date;

    @SerializedName("arrival_status")
    private int arrivalStatus;

    @SerializedName("id")
    private int id;

    @SerializedName("time")
    private String time;

    /**
     * This is the only constructor, so code that builds a Session directly must start from a
     * Parcel. Its reads must mirror writeToParcel field for field.
     */
    public Session(Parcel in) {
        bookingId = in.readInt();
        date = in.readString();
        arrivalStatus = in.readInt();
        id = in.readInt();
        time = in.readString();
    }


    @Override
    public String toString() {
        // Schedule.toString embeds this text for each session when the list prints its elements.
        // It decides which session changes Schedule's areContentsTheSame can detect.
        return
                "Session{" +
                        "booking_id = '" + bookingId + '\'' +
                        ",date = '" + date + '\'' +
                        ",arrival_status = '" + arrivalStatus + '\'' +
                        ",id = '" + id + '\'' +
                        ",time = '" + time + '\'' +
                        "}";
    }


    /**
     * Used by Schedule's createTypedArrayList to rebuild each element of its sessions list.
     */
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    @Override
    public int describeContents() {
        return hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as Session(Parcel). Changing one without the other misreads every field that
        // follows.
        dest.writeInt(bookingId);
        dest.writeString(date);
        dest.writeInt(arrivalStatus);
        dest.writeInt(id);
        dest.writeString(time);
    }

    public int getBookingId() {
        return bookingId;
    }

    public String getDate() {
        return date;
    }

    public int getArrivalStatus() {
        return arrivalStatus;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setArrivalStatus(int arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public void setId(int id) {
        this.id = id;
    }
}
