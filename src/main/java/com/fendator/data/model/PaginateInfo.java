/*
 * Holds the paging numbers Gson reads from the "paginate" object of a Paginate response: total,
 * lastPAge, count and currentPage. Each stays 0 when its key is absent, and the class only stores
 * and prints them.
 */
package com.fendator.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PaginateInfo {

    @SerializedName("total")
    private int total;

    /**
     * Gson matches the key exactly, capitals included.
     */
    @SerializedName("lastPAge")
    private int lastPAge;

    @SerializedName("count")
    private int count;

    @SerializedName("current_page")
    private int currentPage;

    @NonNull
    @Override
    public String toString() {
        // Marked @NonNull and always builds a string, even when every value is 0.
        return
                "PaginateInfo{" +
                        "total = '" + total + '\'' +
                        ",lastPAge = '" + lastPAge + '\'' +
                        ",count = '" + count + '\'' +
                        ",current_page = '" +
                        currentPage +
                        "'}";
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPAge() {
        return lastPAge;
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPAge(int lastPAge) {
        this.lastPAge = lastPAge;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
