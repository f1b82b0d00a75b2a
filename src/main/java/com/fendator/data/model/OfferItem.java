/*
 * An offer item that Gson fills from id and name and that also carries a tick set on screen.
 * Parcel keeps the tick as one byte after id and name. Gson skips it because it is transient, so a
 * fresh copy from the server always starts unticked. Set membership depends on id alone, not on
 * name or tick.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One item of an offer that the patient can tick. Kept in a HashSet of chosen items, so equality
 * rests on the id.
 */
public class OfferItem implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Whether the patient ticked this item on the screen; not sent by the server.
     */
    private transient boolean checked;

    public OfferItem() {
    }

    public OfferItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Any nonzero byte reads as ticked; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    public static final Creator<OfferItem> CREATOR = new Creator<OfferItem>() {
        @Override
        public OfferItem createFromParcel(Parcel in) {
            return new OfferItem(in);
        }

        @Override
        public OfferItem[] newArray(int size) {
            return new OfferItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with id 7 are equal even if only one is ticked, so adding the second to a set
        // that already holds the first changes nothing.
        return obj instanceof OfferItem && ((OfferItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal items always share a hash as equals requires.
        return id;
    }

    @Override
    public String toString() {
        return
                "OfferItem{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",checked = '" + checked + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
