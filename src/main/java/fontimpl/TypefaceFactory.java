// Written from its caller (material.sidesheet.DispatchRunnable kind 2): makes a typeface from fetched font files (TypefaceCompat.createFromFontInfo).
package fontimpl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import fontinfo.FontInfo;

/**
 * Makes a typeface of the given style from the first font whose file can be read (copied from its
 * uri to a cache file); null when none can.
 */
public class TypefaceFactory {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font == null || font.uri == null) {
                continue;
            }
            try (InputStream in = context.getContentResolver().openInputStream(font.uri)) {
                if (in == null) {
                    continue;
                }
                File file = File.createTempFile("font", ".ttf", context.getCacheDir());
                try {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    return Typeface.create(Typeface.createFromFile(file), style);
                } finally {
                    file.delete();
                }
            } catch (Exception e) {
                // This font can't be read; the next one is tried.
            }
        }
        return null;
    }
}
