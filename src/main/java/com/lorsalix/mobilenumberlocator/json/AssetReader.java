package com.lorsalix.mobilenumberlocator.json;

import android.content.Context;

import java.io.IOException;

/**
 * Reads a JSON file from the app's assets; null when it can't be read.
 */
public class AssetReader {

    public static String loadJsonFromAsset(Context context, String name) {
        try {
            return JsonFetcher.read(context.getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
