/*
 * Holds the id and name Gson reads for one gift. It has getters only, so nothing in the class
 * changes them after deserialization.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One gift a gift code offers.
 */
public class GiftsItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        return
                "GiftsItem{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
