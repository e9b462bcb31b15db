package photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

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
    /** Where the camera last asked for writes its photo (null after a gallery pick). */
    public Uri cameraOutput;

    public PhotoPicker(Activity activity, int requestCode, boolean crop) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.crop = crop;
    }

    public void dispatch(ActionView.Action action) {
        if (action.type == ActionView.Action.PICK_PHOTO) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            cameraOutput = null;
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
        cameraOutput = source == app.checkout.flow.PhotoSource.CAMERA ? newPhotoFile(activity) : null;
        Intent intent = cameraOutput != null
                ? cameraIntent(cameraOutput)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** A new file in the app's cache for a camera photo, as the app's file provider shares it. */
    static Uri newPhotoFile(Context context) {
        java.io.File file = new java.io.File(context.getCacheDir(), "TMP_PHOTO_" + System.currentTimeMillis() + ".jpg");
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The camera asked to write its full-size photo to output (it then answers with no data). */
    static Intent cameraIntent(Uri output) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public void onActivityResult(int code, int resultCode, Intent data) {
        if (code != requestCode || listener == null) {
            return;
        }
        Uri picked = cameraOutput != null || data == null ? cameraOutput : data.getData();
        listener.onPhotoPicked(resultCode == Activity.RESULT_OK ? picked : null);
    }
}
