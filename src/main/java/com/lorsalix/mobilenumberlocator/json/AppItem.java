/*
 * Holds one more-apps entry as plain fields: every one of the fourteen has a setter, but only the
 * name, banner, image, package name and web flag can be read back. Being Serializable lets lists
 * of these travel in fragment argument Bundles, as BannerPagerAdapter passes them.
 */
package com.lorsalix.mobilenumberlocator.json;

import java.io.Serializable;

/**
 * One app of the more-apps feed, with the feed's fourteen fields.
 */
public class AppItem implements Serializable {

    /**
     * Shown as the row text in CategoryFragment lists.
     */
    private String name;
    private String banner;
    private String category;
    private String app;
    private String desc;
    private String downloads;
    private String id;
    private String image;
    /**
     * When true, AppFilter.filterApps leaves the entry out of the list it returns.
     */
    private boolean web;
    private int order;
    /**
     * Placed after id= in the market URI when a CategoryFragment row is tapped, so it has to be
     * the app's package id.
     */
    private String packageName;
    private String rating;
    private String trackingUrl;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
