// Stand-in for firebase-encoders' JSON data encoder as the sessions library builds it (shortened messaging.n_2, its instance a).
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

/** Encodes an object's fields as JSON onto a stream. */
public final class n_2 {
    /** The shared encoder. */
    public static final n_2 a = new n_2();

    private final Gson gson = new Gson();

    /** Writes value as JSON (UTF-8) to out; a failed write throws IOException. */
    public void n(Object value, OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        try {
            gson.toJson(value, writer);
        } catch (com.google.gson.JsonIOException e) {
            throw new IOException(e);
        }
        writer.flush();
    }
}
