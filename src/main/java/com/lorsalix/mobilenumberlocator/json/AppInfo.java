/*
 * Serializable record of one listed app. AppListFragment and MainActivity.loadApps fill it from a
 * JSON entry, and AppListAdapter reads the name, package and icon for each row. Every field is
 * kept as the string that was read, so downloads and rating are never parsed as numbers.
 */
package com.lorsalix.mobilenumberlocator.json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AppInfo implements Serializable {

    private String name;
    private String category;
    private String packageName;
    private String downloads;
    private String rating;
    /**
     * Name of a drawable in this app's resources; AppListAdapter.getIconResourceId trims it and
     * then looks it up.
     */
    private String icon;

    private Map<String, Object> extras = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
