package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image URL into one image view off the main thread; the caller picks the URL of the
 * variant that fits the view's size. A newer load replaces an older one still running.
 */
public final class SizedImageLoader {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public final ImageView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String currentUrl;

    public SizedImageLoader(ImageView view) {
        this.view = view;
    }

    /** Loads url into the view; a null url clears the view. */
    public void load(String url) {
        currentUrl = url;
        if (url == null) {
            view.setImageDrawable(null);
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                // Only the latest requested URL is shown.
                if (url.equals(currentUrl)) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
