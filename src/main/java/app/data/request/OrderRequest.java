/*
 * Gson serializes each public field under its @SerializedName key, so the JSON names stay fixed
 * even if a field is renamed.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body that adds an offer at a branch to the user's cart.
 */
public class OrderRequest {

    /** Callers of PaymentViewModel.submitOrder pass the offer's id here. */
    @SerializedName("offer_id")
    public int offerId;

    /** Callers pass the quantity here. */
    @SerializedName("amount")
    public int amount;

    @SerializedName("branch_id")
    public int branchId;
}
