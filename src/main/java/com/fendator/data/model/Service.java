/*
 * Service data is filled by Gson, passed between components as a Parcel, and compared for
 * RecyclerView lists. writeToParcel writes id, name, image and description, and the Parcel
 * constructor reads them back in that order. DIFF_CALLBACK matches rows by id and treats content
 * as equal when all printed fields agree.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * A clinic service, listed on Home and on the services screen.
 */
public class Service implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * HTML text.
     */
    @SerializedName("description")
    private String description;

    /**
     * Empty service whose fields stay 0 and null, since the class has no setters.
     */
    public Service() {
    }

    public Service(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
    }

    /**
     * Two rows are the same item when their ids match.
     */
    public static DiffUtil.ItemCallback<Service> DIFF_CALLBACK = new DiffUtil.ItemCallback<Service>() {
        @Override
        public boolean areItemsTheSame(@NonNull Service oldItem, @NonNull Service newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Service oldItem, @NonNull Service newItem) {
            // Compares the whole toString text, so a changed description, even by one HTML tag,
            // counts as new content and redraws the row.
            return oldItem.toString().equals(newItem.toString());
        }
    };

    @Override
    public String toString() {
        return
                "Service{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",image = '" + image + '\'' +
                        ",description = '" + description + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
