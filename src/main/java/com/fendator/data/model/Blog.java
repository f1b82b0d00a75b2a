/*
 * A blog article that Gson fills from JSON, that travels between screens as a Parcelable, and that
 * a list adapter compares through DIFF_CALLBACK. The parcel constructor and writeToParcel must
 * keep the same field order, and toString feeds the content comparison.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * A blog article; the details screen shows it without another request.
 */
public class Blog implements Parcelable {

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
     * Kept as the string the server sends; nothing here parses it.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Gson uses this constructor, then sets the fields from the JSON.
     */
    public Blog() {
    }

    public Blog(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        createdAt = in.readString();
    }

    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel in) {
            return new Blog(in);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding its write here and its read in the parcel constructor at the
        // same position, or every later field reads the wrong bytes.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(createdAt);
    }

    /**
     * Two rows are the same item when their ids match.
     */
    public static DiffUtil.ItemCallback<Blog> DIFF_CALLBACK = new DiffUtil.ItemCallback<Blog>() {
        @Override
        public boolean areItemsTheSame(@NonNull Blog oldItem, @NonNull Blog newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Blog oldItem, @NonNull Blog newItem) {
            // Contents match when all five fields print the same: two rows with id 4 but different
            // names are the same item with changed contents, so the row is rebound.
            return oldItem.toString().equals(newItem.toString());
        }
    };

    @Override
    public String toString() {
        return
                "Blog{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",image = '" + image + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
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

    public String getCreatedAt() {
        return createdAt;
    }
}
