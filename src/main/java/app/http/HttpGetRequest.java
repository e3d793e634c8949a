/*
 * Performs a blocking HTTPS GET. buildQuery appends the URL-encoded params to the base URL.
 * execute opens the connection with 10-second timeouts and the headers map, reads the whole body
 * as UTF-8 and returns it with the status code in an HttpResponse. The stream and connection are
 * closed on both the success and the failure path, and failures are rethrown to the caller.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import app.text.Strings;
import app.text.TripleConcat;
import app.workers.WorkerChecks;

public final class HttpGetRequest {

    public final String url;
    /**
     * Query parameters as String keys and values; a null value is sent as an empty value.
     */
    public final HashMap params;
    /**
     * Starts empty; any entries put here before execute are added as request properties.
     */
    public final HashMap headers;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public static String buildQuery(String url, HashMap params) throws UnsupportedEncodingException {
        // params must hold at least one entry, because on an empty map iterator.next() throws
        // NoSuchElementException.
        Iterator iterator = params.entrySet().iterator();
        Entry entry = (Entry) iterator.next();
        // Keys are appended unencoded and values are encoded as UTF-8 form data, so {a: "x y", b:
        // null} gives "a=x+y&b=", in HashMap iteration order.
        StringBuilder sb = new StringBuilder((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            entry = (Entry) iterator.next();
            sb.append("&");
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        // A URL that already has a query gets the new pairs after "&", unless it already ends with
        // one.
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&".concat(query);
            }
            return Strings.concat(url, query);
        }
        return TripleConcat.concat(url, "?", query);
    }

    public final HttpResponse execute() throws IOException {
        // Runs before any network I/O is started.
        WorkerChecks.checkBackgroundThread();
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String body = null;
        int statusCode;

        try {
            String url = buildQuery(this.url, this.params);
            String message = "GET Request URL: " + url;
            // Logs the full URL, with its encoded params, only when verbose logging is on for that
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast means only https URLs work; an http URL's connection throws
            // ClassCastException here.
            connection = (HttpsURLConnection) new URL(url).openConnection();

            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            Set<Entry> entries = this.headers.entrySet();
            for (Entry entry : entries) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            connection.connect();
            // The status is read before the body; for error statuses (400 and up)
            // HttpURLConnection throws from getInputStream, which leads into the catch block.
            statusCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in chunks of up to 8192 chars until read returns -1 at the end of the
                // stream.
                char[] buffer = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stringBuilder.append(buffer, 0, read);
                }
                body = stringBuilder.toString();
            }
        } catch (Throwable th) {
            // Closes whatever was opened before rethrowing, so a failed connect or read does not
            // leave the connection open.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }

        if (inputStream != null) {
            inputStream.close();
        }
        // connection cannot be null here, since reaching this point means openConnection
        // succeeded.
        connection.disconnect();

        return new HttpResponse(statusCode, body);
    }
}
