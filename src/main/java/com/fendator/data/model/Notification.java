/*
 * Holds one notification as Gson reads it, read-only through getters, with a rule for diffing
 * RecyclerView rows. createdAt is kept as the raw string the server sends; nothing here parses it
 * into a time.
 */
package com.fendator.data.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * A notification sent to the patient, as listed page by page.
 */
public class Notification {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Two rows are the same notification when their ids match.
     */
    public static DiffUtil.ItemCallback<Notification> DIFF_CALLBACK = new DiffUtil.ItemCallback<Notification>() {
        @Override
        public boolean areItemsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
            // Content counts as unchanged only when the printed id, title, body and createdAt all
            // match, so an edited body or title redraws the row.
            return oldItem.toString().equals(newItem.toString());
        }
    };

    @Override
    public String toString() {
        return
                "Notification{" +
                        "id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",body = '" + body + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
