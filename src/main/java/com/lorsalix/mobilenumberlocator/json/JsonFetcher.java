/*
 * fetch opens the HTTP connection and passes its stream to read, disconnecting in finally whether
 * or not reading succeeds. read copies the stream in 4096-byte chunks into memory, closes it and
 * decodes the bytes as UTF-8.
 */
package com.lorsalix.mobilenumberlocator.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a JSON document from a URL.
 */
public class JsonFetcher {

    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
