package app.share;

import java.util.function.Function;

/** Maps the referral share screen's view and entries for its presenters (kind: which one). */
public final class ShareMapper implements Function<Object, Object> {
    public final int kind;

    public ShareMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 24, 25: app/referral/SelectionController.java (view -> referral state, share list; likely the promos view's referrals list)
            // kind 26: app/referral/SelectionController.java (referral entry -> list row)
            default:
                return value;
        }
    }
}
