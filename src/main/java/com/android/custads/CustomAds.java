/*
 * Holds one record of nine string fields with getters and setters that read and write those fields
 * directly, with no validation, conversion or copying.
 */
package com.android.custads;

public class CustomAds {

    /**
     * All fields are public, so code can bypass the accessors; each field stays null until set.
     */
    public String name;
    public String id;
    public String pkg;
    /**
     * description and desc are separate fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    public String description;
    public String desc;
    public String logo_url;
    public String trend;
    /**
     * Kept as a raw string; nothing here parses it as a date or a number.
     */
    public String updated_on;
    public String zip_url;

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public String getTrend() {
        return trend;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    public String getZip_url() {
        return zip_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setUpdated_on(String updated_on) {
        this.updated_on = updated_on;
    }

    public void setZip_url(String zip_url) {
        this.zip_url = zip_url;
    }
}
