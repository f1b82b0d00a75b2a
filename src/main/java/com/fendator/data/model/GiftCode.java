/*
 * Holds a gift code answer as Gson reads it: an id and two lists, gifts and branches, exposed
 * through getters. A list whose key is absent in the JSON stays null, so callers must check it
 * before iterating.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A valid gift code: the gifts it offers and the branches where they can be had.
 */
public class GiftCode {

    @SerializedName("id")
    private int id;

    @SerializedName("gifts")
    private List<GiftsItem> gifts;

    @SerializedName("branches")
    private List<Branch> branches;

    @Override
    public String toString() {
        return
                "GiftCode{" +
                        "id = '" + id + '\'' +
                        ",gifts = '" + gifts + '\'' +
                        ",branches = '" + branches + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public List<GiftsItem> getGifts() {
        return gifts;
    }

    public List<Branch> getBranches() {
        return branches;
    }
}
