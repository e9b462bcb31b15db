/*
 * A ScreenController with two presenter fields, referralState and shareStatus, that stay null
 * until assigned; the constructor only passes the attach source up.
 */
package app.referral;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

public final class ReferralShareState extends ScreenController {
    public ValuePresenter referralState;
    public ItemsPresenter shareStatus;

    public ReferralShareState(AttachSource attach) {
        super(attach);
    }
}
