package binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.phone2.ResourceImageSource;
import app.phone2.UriImageSource;
import images.ImageSource;
import state.ImageState;

/**
 * Binds an ImageView, found by id in an activity or a parent view on first use, to the image
 * state its presenter sets: a resource, a content Uri or a saved image (its text) is shown, null
 * clears the view.
 */
public class ImageViewBinding<V extends ImageView> implements ImageState, app.ui.ValueView {
    private final Activity activity;
    private final View parent;
    private final int viewId;
    private V view;
    private ImageSource current;

    public ImageViewBinding(Activity activity, int viewId) {
        this.activity = activity;
        this.parent = null;
        this.viewId = viewId;
    }

    public ImageViewBinding(View parent, int viewId) {
        this.activity = null;
        this.parent = parent;
        this.viewId = viewId;
    }

    public ImageViewBinding(V view) {
        this.activity = null;
        this.parent = null;
        this.viewId = View.NO_ID;
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        if (view == null) {
            View found = activity != null ? activity.findViewById(viewId) : parent.findViewById(viewId);
            if (found == null) {
                throw new IllegalStateException("No view with id " + viewId);
            }
            view = (V) found;
        }
        return view;
    }

    public ImageSource getValue() {
        return current;
    }

    @Override
    public void setValue(ImageSource source) {
        current = source;
        show(source);
    }

    /**
     * The value a presenter gives (a list presenter's icon): a resource, a content Uri or a saved image is shown,
     * null clears the view, and an icon that is text (a flag's emoji) is what the view reads out.
     */
    @Override
    public void setValue(Object value) {
        if (value instanceof app.phone2.FlagIcon) {
            getView().setImageDrawable(null);
            getView().setContentDescription(((app.phone2.FlagIcon) value).emoji);
        } else {
            show(value);
        }
    }

    private void show(Object shown) {
        V target = getView();
        if (shown == null) {
            target.setImageDrawable(null);
        } else if (shown instanceof ResourceImageSource) {
            target.setImageResource(((ResourceImageSource) shown).resourceId);
        } else if (shown instanceof UriImageSource) {
            // Read as a stream, which any content Uri gives (a photo the camera wrote to the app's file provider too).
            try (java.io.InputStream picture = target.getContext().getContentResolver().openInputStream(((UriImageSource) shown).uri)) {
                target.setImageBitmap(android.graphics.BitmapFactory.decodeStream(picture));
            } catch (java.io.IOException e) {
                target.setImageDrawable(null);
            }
        } else if (shown instanceof app.value.ValidatedString) {
            // A saved image as the server keeps it: a data URI of the picture, or its address.
            String image = ((app.value.ValidatedString) shown).value;
            if (image.startsWith("data:")) {
                byte[] bytes = android.util.Base64.decode(image.substring(image.indexOf(',') + 1), android.util.Base64.DEFAULT);
                target.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } else {
                target.setImageURI(android.net.Uri.parse(image));
            }
        } else {
            throw new IllegalArgumentException("Unsupported image source: " + shown.getClass().getName());
        }
    }

    public void setVisible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getView().setEnabled(enabled);
    }
}
