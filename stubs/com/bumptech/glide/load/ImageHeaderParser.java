package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import support.ByteArrayPool;

/** Stand-in for Glide: reads an image's format and EXIF orientation from its first bytes. */
public interface ImageHeaderParser {
    /** The orientation when none could be read. */
    int UNKNOWN_ORIENTATION = -1;

    /** The image formats told apart by their headers, and whether each has alpha. */
    enum ImageType {
        GIF(true),
        JPEG(false),
        RAW(false),
        PNG_A(true),
        PNG(false),
        WEBP_A(true),
        WEBP(false),
        ANIMATED_WEBP(true),
        AVIF(true),
        UNKNOWN(false);

        private final boolean hasAlpha;

        ImageType(boolean hasAlpha) {
            this.hasAlpha = hasAlpha;
        }

        public boolean hasAlpha() {
            return hasAlpha;
        }

        public boolean isWebp() {
            return this == WEBP || this == WEBP_A || this == ANIMATED_WEBP;
        }
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;
}
