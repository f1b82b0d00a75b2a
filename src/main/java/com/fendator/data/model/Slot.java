/*
 * Holds one time window read by Gson: an id, from and to values kept as text, and a list of time
 * strings. It has no parsing, Parcel support or other logic.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Slot {

    @SerializedName("from")
    private String from;

    @SerializedName("id")
    private int id;

    @SerializedName("to")
    private String to;

    /**
     * Null when the key is absent, since no initializer sets it. The element strings are kept as
     * sent.
     */
    @SerializedName("timeSlots")
    private List<String> timeSlots;

    @SerializedName("Message")
    private String message;

    @Override
    public String toString() {
        return
                "Slot{" +
                        "from = '" + from + '\'' +
                        ",id = '" + id + '\'' +
                        ",to = '" + to + '\'' +
                        ",timeSlots = '" + timeSlots + '\'' +
                        "}";
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public List<String> getTimeSlots() {
        return timeSlots;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimeSlots(List<String> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
