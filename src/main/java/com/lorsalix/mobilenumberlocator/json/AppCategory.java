/*
 * Serializable group of AppItem entries under one name. MainActivity matches these names to pick
 * out the banner group and to order its tabs, then passes the lists on in a Bundle.
 */
package com.lorsalix.mobilenumberlocator.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppCategory implements Serializable {

    private ArrayList<AppItem> apps = new ArrayList<AppItem>();
    private String name;
    private Map<String, Object> extras = new HashMap<String, Object>();

    public ArrayList<AppItem> getApps() {
        return apps;
    }

    public void setApps(ArrayList<AppItem> apps) {
        this.apps = apps;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
