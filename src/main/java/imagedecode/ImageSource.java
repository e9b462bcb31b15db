package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Where an image is decoded from: its format and orientation are read first, then the bitmap. */
public interface ImageSource {
    /** Decodes the image with options (bounds only when inJustDecodeBounds is set). */
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /** The EXIF orientation, or ImageHeaderParser.UNKNOWN_ORIENTATION. */
    int getImageOrientation() throws IOException;

    /** Keeps the source's buffers at their size from now on (called once the header is read). */
    void stopGrowingBuffers();
}
