package state;

import images.ImageSource;

/** An image on a screen as its presenter sets it: a source to show, or null for none. */
public interface ImageState {
    void setValue(ImageSource source);
}
