package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Puts an icon on an image view: a drawable resource id, an icon mapper's icon (ResourceImageSource),
 * a drawable or a bitmap; null hides the
 * view, any icon shows it.
 */
public final class ImageViewBinder {
    public final ImageView view;

    public ImageViewBinder(ImageView view) {
        this.view = view;
    }

    public void setIcon(Object icon) {
        if (icon == null) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return;
        }
        if (icon instanceof Integer) {
            view.setImageResource((Integer) icon);
        } else if (icon instanceof app.phone2.ResourceImageSource) {
            view.setImageResource(((app.phone2.ResourceImageSource) icon).resourceId);
        } else if (icon instanceof Drawable) {
            view.setImageDrawable((Drawable) icon);
        } else if (icon instanceof Bitmap) {
            view.setImageBitmap((Bitmap) icon);
        } else {
            throw new IllegalArgumentException("Not an icon: " + icon.getClass().getName());
        }
        view.setVisibility(View.VISIBLE);
    }
}
