// Written from its callers (ResultDispatcher's success filter, kind 4; MainMenuPresenter's onboarding mapper, kind 8, and its two profile/bonus combiners, kind 3): the small functions of the checkout screens.
package app.checkout3;

import java.util.Optional;

import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;

/**
 * One function class for several steps, picked by kind: 4 keeps a top-up response only when it
 * succeeded (a maybe, empty otherwise); 8 tells whether the wallet onboarding was stored as shown;
 * 3 combines the profile and the bonuses into whether both are known.
 */
public final class CommonFunctions implements Vh.i_2, Vh.c_2 {
    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 4: {
                JoinReferralResponse response = (JoinReferralResponse) value;
                // Only a succeeded top-up goes on; any other status ends the flow empty.
                return Sh.g_2.m(response.status == JoinReferralStatus.SUCCEEDED ? response : null);
            }
            case 8:
            default: {
                // The preference subject holds the stored text as an Optional: present once the
                // onboarding was shown.
                return value instanceof Optional ? ((Optional) value).isPresent() : value != null;
            }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // kind 3: the driver flow is offered once both the profile and the bonuses have a value.
        Object profile = first instanceof Optional ? ((Optional) first).orElse(null) : first;
        return profile != null && second != null;
    }
}
