package app.mapmodel;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A map style: the JSON style declaration the map applies, read from a raw resource.
 */
public final class MapStyle {

    /** The style declaration as JSON text (an array of feature/element stylers). */
    public final String json;

    public MapStyle(String json) {
        this.json = json;
    }

    /** Reads the style from the raw resource; a resource that can't be read is not found. */
    public static MapStyle load(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new MapStyle(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Resources.NotFoundException notFound =
                    new Resources.NotFoundException("Failed to read resource " + rawResId + ": " + e);
            notFound.initCause(e);
            throw notFound;
        }
    }

    @Override
    public String toString() {
        return "MapStyle(" + json.length() + " chars)";
    }
}
