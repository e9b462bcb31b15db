// Stands in for stripe-android's 3DS2 ChallengeActivityViewModel (AAR-only): takes the cardholder's challenge actions.
package com.stripe.android.stripe3ds2.transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for stripe's challenge view model: the actions submitted on the challenge screen (a
 * cancel, a submitted text) are kept in order; with no ACS to send them to, nothing else happens.
 */
public class ChallengeActivityViewModel {
    public final List<Object> submittedActions = new ArrayList<>();

    public void submitAction(Object action) {
        submittedActions.add(action);
    }
}
