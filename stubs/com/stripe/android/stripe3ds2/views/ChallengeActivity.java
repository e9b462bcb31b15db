// Stands in for stripe-android's 3DS2 ChallengeActivity (AAR-only): the challenge screen; A() gives its view model.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;

import com.stripe.android.stripe3ds2.transaction.ChallengeActivityViewModel;

/** Stand-in for stripe's 3DS2 challenge activity: a platform Activity holding one view model. */
public class ChallengeActivity extends Activity {
    private ChallengeActivityViewModel viewModel;

    /** The activity's view model (the SDK's obfuscated getter name), made on first use. */
    public ChallengeActivityViewModel A() {
        if (viewModel == null) {
            viewModel = new ChallengeActivityViewModel();
        }
        return viewModel;
    }
}
