/*
 * Declares an empty interface that combines DialogListener and ReferralMessageLoader under one
 * type.
 */
package app.referral;

import app.presenter2.DialogListener;

public interface SelectionEvents extends DialogListener, ReferralMessageLoader {
}
