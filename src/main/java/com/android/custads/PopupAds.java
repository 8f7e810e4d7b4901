/*
 * Pairs an image URL with an app URL, set either through the two-argument constructor or through
 * the setters.
 */
package com.android.custads;

public class PopupAds {

    public String img_url;
    public String app_url;


    /**
     * Leaves both fields null until the setters are called.
     */
    public PopupAds() {
    }

    public PopupAds(String img_url, String app_url) {
        this.img_url = img_url;
        this.app_url = app_url;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

}
