package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import contracts.ResultContract;
import cropper.CropCancelledException;
import cropper.CropOutcome;
import cropper.CropRequest;

/**
 * Stand-in for CanHub Android-Image-Cropper: the contract that starts the crop screen
 * (CropImageActivity) for an image and reads back the cropped image (the result intent's data),
 * or a cancelled crop.
 */
public class CropImageContract extends ResultContract<CropRequest, CropOutcome> {
    public static final String EXTRA_SOURCE_URI = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_OUTPUT_URI = "CROP_IMAGE_EXTRA_OUTPUT";

    private Uri source;

    @Override
    public Intent createIntent(Context context, CropRequest input) {
        source = input.uri;
        Intent intent = new Intent(context, CropImageActivity.class);
        intent.putExtra(EXTRA_SOURCE_URI, input.uri);
        if (input.settings.outputUri != null) {
            intent.putExtra(EXTRA_OUTPUT_URI, input.settings.outputUri);
        }
        return intent;
    }

    @Override
    public CropOutcome parseResult(int resultCode, Intent intent) {
        Uri cropped = intent != null ? intent.getData() : null;
        if (resultCode == Activity.RESULT_OK && cropped != null) {
            return new CropOutcome(source, cropped, null);
        }
        return new CropOutcome(source, null, new CropCancelledException());
    }
}
