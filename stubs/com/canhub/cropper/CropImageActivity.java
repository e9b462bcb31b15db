package com.canhub.cropper;

import android.app.Activity;

/**
 * Stand-in for CanHub Android-Image-Cropper: the crop screen. A() is what its back handler runs:
 * it ends the screen with a cancelled result.
 */
public class CropImageActivity extends Activity {

    public void A() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
