/*
 * Holds a page's title and description as Gson reads them, exposed through getters. There are no
 * setters, so an instance changes only by being read again.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A content page (terms, about us...) fetched by its slug. The description is HTML.
 */
public class Page {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @Override
    public String toString() {
        return
                "Page{" +
                        "title = '" + title + '\'' +
                        ",description = '" + description + '\'' +
                        "}";
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
