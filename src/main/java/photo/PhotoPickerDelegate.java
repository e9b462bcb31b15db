package photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.function.Consumer;

import media.PhotoRequest;
import results.PickResult;

/**
 * Opens the camera or the gallery for a photo and hands what comes back to the result consumer.
 * The request codes are requestCode (camera) and requestCode + 1 (gallery); bit 1 of defaults
 * keeps the default request code 1000, bit 2 keeps the default of not cropping.
 */
public final class PhotoPickerDelegate {
    public static final int DEFAULT_REQUEST_CODE = 1000;
    public final Activity activity;
    public final int requestCode;
    public final boolean crop;
    public Consumer<PickResult<?>> resultConsumer;
    /** Where the camera last asked for writes its photo. */
    public Uri cameraOutput;

    public PhotoPickerDelegate(Activity activity, int requestCode, boolean crop, int defaults) {
        this.activity = activity;
        this.requestCode = (defaults & 2) != 0 ? DEFAULT_REQUEST_CODE : requestCode;
        this.crop = (defaults & 4) == 0 && crop;
    }

    public void pickPhoto(PhotoRequest.Source source) {
        Intent intent;
        int code;
        if (source == PhotoRequest.Source.CAMERA) {
            cameraOutput = PhotoPicker.newPhotoFile(activity);
            intent = PhotoPicker.cameraIntent(cameraOutput);
            code = requestCode;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            code = requestCode + 1;
        }
        if (crop) {
            intent.putExtra("crop", "true");
        }
        activity.startActivityForResult(intent, code);
    }

    /** Reads a result of one of its own requests; results of other requests are left alone. */
    public void onActivityResult(int code, int resultCode, Intent data) {
        if (code != requestCode && code != requestCode + 1) {
            return;
        }
        Uri picked = code == requestCode ? cameraOutput : data != null ? data.getData() : null;
        Uri uri = resultCode == Activity.RESULT_OK ? picked : null;
        if (resultConsumer != null) {
            resultConsumer.accept(new PickResult<>(uri));
        }
    }
}
