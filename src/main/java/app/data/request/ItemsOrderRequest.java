package app.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body that adds an offer at a branch to the user's cart with the offer items ticked.
 */
public class ItemsOrderRequest {

    @SerializedName("item_ids")
    public ArrayList<Integer> itemIds;

    /** Callers of PaymentViewModel.submitOrder pass the offer's id here. */
    @SerializedName("offer_id")
    public int userId;

    /** Callers pass the quantity here. */
    @SerializedName("amount")
    public int offerId;

    @SerializedName("branch_id")
    public int branchId;
}
