/*
 * Two reward kinds, COUPON and REFERRAL, with ordinals 0 and 1.
 */
package app.delivery;

public enum RewardKind {
    COUPON,
    REFERRAL;

    RewardKind() {
    }
}
