package app.mail.ops;

// The library half of MailHandler, split off as it stood: datatransport's CCT backend request
// (h5.c_2 = CctTransportBackend) and a SQLite open helper's lambda (o5.v_2), merged into the
// app's listener by R8. Their obfuscated library classes are not in this build, so this file stays
// out of it (build-excluded.txt). The app's load-more and strike-through listeners stay in MailHandler.

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MailHandlerLibraryParts implements o5.p_2.c_2 {
    public final Object target;

    public MailHandlerLibraryParts(Object obj) {
        this.target = obj;
    }

    /**
     * Sends one POST and turns the outcome into a result object. A redirect returns the new
     * location, a non-200 code returns just the code, and 200 returns the value parsed from the
     * body.
     */
    public final Object a(Object p0) throws IOException {
        h5.c_2 this$0 = (h5.c_2) this.target;
        h5.c_2.a_2 request = (h5.c_2.a_2) p0;
        Objects.requireNonNull(this$0);
        f.a_2.t("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection openConnection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the owner
        // object.
        openConnection.setConnectTimeout(30000);
        openConnection.setReadTimeout(this$0.g);
        openConnection.setDoOutput(true);
        // Redirects are not followed, so the 301/302/307 branch below can hand the Location back
        // instead.
        openConnection.setInstanceFollowRedirects(false);
        openConnection.setRequestMethod("POST");
        openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        // This header must stay in step with the GZIPOutputStream that wraps the body below.
        openConnection.setRequestProperty("Content-Encoding", "gzip");
        openConnection.setRequestProperty("Content-Type", "application/json");
        openConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.c;
        // The key header is sent only when a key is present.
        if (str != null) {
            openConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Write the gzip-compressed JSON body; connection and encoding failures map to 500 and 400
        try {
            OutputStream outputStream = openConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    j7.e_2 config = this$0.a.a;
                    j7.f_2 encoder = new j7.f_2(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), config.a, config.b, config.c, config.d);
                    encoder.f(request.b);
                    encoder.h();
                    // Flushing the writer pushes buffered characters into the compressor before
                    // the gzip stream is closed and writes its trailer.
                    encoder.b.flush();
                } catch (Throwable th5) {
                    // The gzip stream is still closed on failure. A close error is attached as
                    // suppressed, so the original exception stays the one thrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e2) {
            f.a_2.w("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
            return new h5.c_2.b_2(500, null, 0L);
        } catch (h7.b_2 | IOException e) {
            f.a_2.w("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new h5.c_2.b_2(400, null, 0L);
        }
        // Exceptions from here on are not mapped to a status code; they propagate to the caller.
        int responseCode = openConnection.getResponseCode();
        f.a_2.C("Status Code: " + responseCode);
        f.a_2.C("Content-Type: " + openConnection.getHeaderField("Content-Type"));
        f.a_2.C("Content-Encoding: " + openConnection.getHeaderField("Content-Encoding"));
        // Redirects are handed back to the caller with the new location
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // A missing Location header makes the URL constructor throw instead of returning a
            // result.
            return new h5.c_2.b_2(responseCode, new URL(openConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code is returned with no location and 0 as the numeric field.
        if (responseCode != 200) {
            return new h5.c_2.b_2(responseCode, null, 0L);
        }
        InputStream inputStream = openConnection.getInputStream();
        h5.c_2.b_2 response;
        try {
            InputStream responseStream;
            // The body is unzipped only when the server declares gzip; sending Accept-Encoding
            // does not guarantee it.
            if ("gzip".equals(openConnection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // A parse failure closes both streams before it propagates.
                response = new h5.c_2.b_2(responseCode, null, ((i5.h_2) i5.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
            } catch (Throwable th) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    @Override
    public final Object c() {
        return ((o5.v_2) this.target).getWritableDatabase();
    }
}
