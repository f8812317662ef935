/*
 * Performs blocking HTTP requests against a configurable catalogue base and reports the result
 * through Callback. It also rewrites addresses from the default host onto that base. fetch builds
 * the address, sends the request, reads the whole body with read, calls one Callback method and
 * disconnects. Nothing is cached between calls.
 */
package app.splash.exit.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads from the catalogue server over HTTP, on the caller's thread. The server's base address is
 * the system property "exit.catalog.url", by default the catalogue host.
 */
public class ExitDataFetcher {

    /**
     * Addresses that start with this prefix are the ones resolve moves; base() also returns it
     * whenever the property is unset.
     */
    public static final String DEFAULT_BASE = "http://exitapps.example/catalog/";

    public interface Callback {
        void onSuccess(int statusCode, String response);

        void onFailure(int statusCode, String errorResponse);
    }

    public static String base() {
        // The property is read on every call, so changing it between requests redirects the next
        // one.
        return System.getProperty("exit.catalog.url", DEFAULT_BASE);
    }

    /** An address on the default catalogue host, moved to the configured one. */
    public static String resolve(String address) {
        // With base() returning B, DEFAULT_BASE followed by "a.png" becomes B followed by "a.png".
        // Any other address comes back unchanged, and a null address throws.
        return address.startsWith(DEFAULT_BASE) ? base() + address.substring(DEFAULT_BASE.length()) : address;
    }

    /**
     * Requests base + path: a GET with params as its query, or a POST with params as its body.
     * A 2xx status gives onSuccess with the body; any other status or a failed connection gives
     * onFailure (status 0 when there was no answer).
     */
    public static void fetch(String params, String path, boolean post, Callback callback) {
        HttpURLConnection connection = null;
        // Stays 0 until getResponseCode answers, so a failure while connecting or writing the body
        // reaches onFailure with status 0.
        int status = 0;
        try {
            String address = base() + path;
            // params must be non-null and is appended as given, without encoding; an empty string
            // adds no "?".
            if (!post && !params.isEmpty()) {
                address += "?" + params;
            }
            connection = (HttpURLConnection) new URL(address).openConnection();
            // A timeout surfaces as an IOException, which goes to onFailure with status 0, or with
            // the real status if the timeout came while reading the body.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // The body must be written and its stream closed before getResponseCode, which is
                // what sends the request.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            // getErrorStream may give null when the server sent no error body; read turns that
            // into an empty string.
            String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (ok) {
                callback.onSuccess(status, body);
            } else {
                callback.onFailure(status, body);
            }
        } catch (IOException e) {
            // The exception's text is passed as the error response.
            callback.onFailure(status, e.toString());
        } finally {
            // Runs on every path, including when a callback throws.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Copies the stream to its end in 4096-byte chunks, closes it through try-with-resources, and
     * decodes the bytes as UTF-8; a null stream gives "".
     */
    public static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
