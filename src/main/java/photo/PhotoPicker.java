package photo;

import android.app.Activity;
import android.content.Intent;

import events.ActionView;
import events.ActionViews;
import listeners.ScreenListener;

/**
 * The presenter of the documents screen: a pick-photo action opens the gallery for result (under
 * requestCode), and the picture that comes back goes to the listener; the screen's other actions
 * go to who the screen bound to hear them. When crop, the gallery is asked to crop the picture.
 */
public final class PhotoPicker {
    public final Activity activity;
    public final int requestCode;
    public final boolean crop;
    public ScreenListener listener;

    public PhotoPicker(Activity activity, int requestCode, boolean crop) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.crop = crop;
    }

    public void dispatch(ActionView.Action action) {
        if (action.type == ActionView.Action.PICK_PHOTO) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (crop) {
                intent.putExtra("crop", "true");
            }
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        if (activity instanceof ActionView) {
            ActionViews.emit((ActionView) activity, action);
        }
    }

    /** Opens the camera or the gallery (a photo source) for a picture, which comes back to the listener. */
    public void pick(app.checkout.flow.PhotoSource source) {
        Intent intent = source == app.checkout.flow.PhotoSource.CAMERA
                ? new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int code, int resultCode, Intent data) {
        if (code != requestCode || listener == null) {
            return;
        }
        listener.onPhotoPicked(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }
}
