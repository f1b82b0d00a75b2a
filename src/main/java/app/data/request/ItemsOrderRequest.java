/*
 * Extends OrderRequest with the ids of the chosen offer items, which Gson serializes as item_ids.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body that adds an offer at a branch to the user's cart with the offer items ticked.
 */
public class ItemsOrderRequest extends OrderRequest {

    @SerializedName("item_ids")
    public ArrayList<Integer> itemIds;
}
