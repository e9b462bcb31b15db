package app.customer.list;

import android.widget.ImageView;

import list.diff.FareListSpec;

/**
 * Wraps one ImageView as a FareListSpec value; it adds no behavior of its own.
 */
public final class ImageViewHolder implements FareListSpec {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
