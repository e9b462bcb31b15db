package app.provider;

import app.checkout.flow.ScreenListener;

/**
 * A view that picks images (camera or gallery): it is handed the photo source to load, and reports
 * its changes to the observer its presenter gives it.
 */
public interface ImageSourceView extends ScreenListener {
}
