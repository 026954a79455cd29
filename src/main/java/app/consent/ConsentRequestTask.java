/*
 * POSTs a gzip-compressed text body to a URL on a background thread, reads the gzip-compressed
 * reply, and wraps the outcome in a RequestResult. Every failure, from opening the connection
 * through reading the reply, is turned into a failed RequestResult rather than thrown, and the
 * connection is disconnected in a finally block. onPostExecute then sends the response string to
 * the listener's d method on success, or the exception to its c method on failure.
 */
package app.consent;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.explorestack.consent.ConsentManager$b;
import com.explorestack.consent.exception.ConsentManagerException;
import com.explorestack.consent.exception.ConsentManagerNetworkException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.conn.ConnectTimeoutException;

public final class ConsentRequestTask extends AsyncTask {

    public final String url;

    public final String body;

    public final android.support.v4.media.a_2 listener;

    /**
     * Exactly one of response and exception is set; success tells which.
     */
    public static final class RequestResult {

        public final String response;

        public final boolean success;

        public final ConsentManagerException exception;

        public RequestResult(String str) {
            this.response = str;
            this.success = true;
            this.exception = null;
        }

        public RequestResult(ConsentManagerException consentManagerException) {
            this.response = null;
            this.success = false;
            this.exception = consentManagerException;
        }
    }

    public ConsentRequestTask(String url, String body, ConsentManager$b callback) {
        this.url = url;
        this.body = body;
        this.listener = callback;
    }

    /**
     * Maps exceptions: UnknownHostException gives a network "Request Error",
     * SocketTimeoutException or ConnectTimeoutException gives a network "Request Timeout Error",
     * and anything else, such as a ZipException from a reply that is not gzip, gives a plain
     * "Internal Error".
     */
    public static RequestResult handleError(HttpURLConnection httpURLConnection, Exception exc) {
        Log.d("Consent Manager [IO]", "Network Error: " + exc + "(" + httpURLConnection + ")");
        if (exc instanceof UnknownHostException) {
            return new RequestResult(new ConsentManagerNetworkException("Request Error", exc));
        }
        if (!(exc instanceof SocketTimeoutException) && !(exc instanceof ConnectTimeoutException)) {
            return new RequestResult(new ConsentManagerException("Internal Error", exc));
        }
        return new RequestResult(new ConsentManagerNetworkException("Request Timeout Error", exc));
    }

    // Posts the gzip-compressed body and reads the gzip-compressed response
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        RequestResult result;
        HttpURLConnection httpURLConnection = null;
        try {
            // Wraps the connection with Firebase Performance monitoring before it is configured.
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.url).openConnection());
            httpURLConnection.setRequestMethod("POST");
            // Connect and read each time out after 5000 ms, surfacing as SocketTimeoutException
            // and mapped to the timeout error.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            // Must match the GZIPOutputStream wrapping below; Accept-Encoding asks for the gzip
            // reply that the GZIPInputStream further down assumes.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            httpURLConnection.setDoOutput(true);
            DataOutputStream outputStream = null;
            try {
                outputStream = new DataOutputStream(new GZIPOutputStream(httpURLConnection.getOutputStream()));
                // The body is encoded as UTF-8, matching the declared charset.
                outputStream.write(this.body.getBytes("UTF-8"));
            } catch (Throwable th) {
                // Closing on failure still finishes the gzip stream before the exception
                // propagates to the outer catch.
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
                throw th;
            }
            // close() writes the gzip trailer; it must come before getResponseCode, which sends
            // the request, or the server gets a truncated gzip body.
            outputStream.flush();
            outputStream.close();
            InputStream inputStream = null;
            try {
                int responseCode = httpURLConnection.getResponseCode();
                // Only 200 counts as success; for example 500 gives "Response Error 500" without
                // reading the body.
                if (responseCode != 200) {
                    Log.d("Consent Manager [IO]", "Network Error (" + responseCode + ")");
                    result = new RequestResult(new ConsentManagerNetworkException("Response Error " + String.valueOf(responseCode)));
                } else {
                    byte[] buffer = new byte[1024];
                    ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
                    GZIPInputStream gzipInputStream = new GZIPInputStream(httpURLConnection.getInputStream());
                    inputStream = gzipInputStream;
                    while (true) {
                        int read = gzipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        // Bytes are collected first and decoded as UTF-8 once the body is
                        // complete.
                        responseBytes.write(buffer, 0, read);
                    }
                    String response = responseBytes.toString("UTF-8");
                    // A 200 reply that decompresses to an empty string is reported as a failure.
                    if (TextUtils.isEmpty(response)) {
                        result = new RequestResult(new ConsentManagerNetworkException("Response is empty"));
                    } else {
                        result = new RequestResult(response);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = handleError(httpURLConnection, e);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return handleError(httpURLConnection, e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        RequestResult requestResult = (RequestResult) obj;
        if (requestResult.success) {
            this.listener.d(requestResult.response);
        } else {
            this.listener.c(requestResult.exception);
        }
    }
}
