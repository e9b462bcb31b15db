package image;

import app.actions.ImageAction;
import app.pairs.LabeledValue;

/**
 * A profile screen event (an ImageAction) with its value: the photo source, or a nested event
 * that CUSTOM carries.
 */
public final class ImageMessage extends LabeledValue {
    public ImageMessage(ImageAction action, Object value) {
        super(action, value);
    }
}
