/*
 * Holds one cart row as Gson reads it from the annotated JSON keys, with read-only getters, and
 * supplies DIFF_CALLBACK to tell RecyclerView list rows apart. Only deserialization sets the
 * fields; nothing here writes them.
 */
package com.fendator.data.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the cart: an offer at a branch, with its amount.
 */
public class Cart {

    @SerializedName("id")
    private int id;

    @SerializedName("amount")
    private int amount;

    @SerializedName("offer")
    private Offer offer;

    @SerializedName("branch")
    private Branch branch;

    /**
     * Two rows are the same cart line when their ids match.
     */
    public static DiffUtil.ItemCallback<Cart> DIFF_CALLBACK = new DiffUtil.ItemCallback<Cart>() {
        @Override
        public boolean areItemsTheSame(@NonNull Cart oldItem, @NonNull Cart newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Cart oldItem, @NonNull Cart newItem) {
            // Only the amount is compared. A row whose offer or branch changed but whose amount
            // did not keeps its old view, while a change from 1 to 2 redraws it.
            return oldItem.amount == newItem.amount;
        }
    };

    @Override
    public String toString() {
        // Prints the fields in declaration order; offer and branch print through their own
        // toString, and a null one prints as null.
        return
                "Cart{" +
                        "id = '" + id + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",offer = '" + offer + '\'' +
                        ",branch = '" + branch + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public Offer getOffer() {
        return offer;
    }

    public Branch getBranch() {
        return branch;
    }
}
