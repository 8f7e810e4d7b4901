/*
 * Pairs a list of CustomAds with a sort_type string; getCustomAdsList and setCustomAdsList read
 * and write the field list.
 */
package com.android.custads;

import java.util.ArrayList;

public class CustomAdsList {
    /**
     * The setter stores the given list itself, so later changes to that list show through here.
     */
    public ArrayList<CustomAds> list;
    public String sort_type;

    public ArrayList<CustomAds> getCustomAdsList() {
        return list;
    }

    public void setCustomAdsList(ArrayList<CustomAds> customAdsList) {
        this.list = customAdsList;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }
}
