/*
 * Consumes the results of a merge-account presenter's requests. Kind 0 handles an account update
 * response, kind 2 a profile check, and kinds 1 and 3 or higher a failure. Each outcome ends in a
 * view event, a further presenter call, or resetting submitting followed by onComplete.
 */
package app.signup;

import app.api2.ProfileUpdateResult;
import app.api2.UpdateAccountResponse;
import app.checkout.flow.MergeAccountPresenter;
import app.checkout3.UserInfoPresenter;
import app.functional.ValueConsumer;
import app.messages.AccountInfo;
import app.messages.ProfileCheckResult;
import app.messages.ProfileConflict;
import app.messages.ProfileStatus;
import app.util4.StringUtils;
import app.view.ProfileError;
import app.view.ProfilesConflict;
import viewevents.ViewEvent;
import app.view.ViewEventData;

public final class ProfileResultHandler implements ValueConsumer {
    public final int kind;
    public final MergeAccountPresenter presenter;

    public ProfileResultHandler(MergeAccountPresenter mergeAccountPresenter, int i) {
        this.kind = i;
        this.presenter = mergeAccountPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool;
        int i = this.kind;
        if (i == 0) {
            ProfileUpdateResult q = ((UpdateAccountResponse) obj).result;
            // If the phone or email already belongs to another account, the view is asked to
            // confirm a merge, and submitting and onComplete are left untouched.
            if (ProfileUpdateResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT == q || ProfileUpdateResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT == q) {
                this.presenter.emit(new ViewEventData(ViewEvent.REQUEST_CONFIRM_MERGE, null));
            } else {
                MergeAccountPresenter mergeAccountPresenter = this.presenter;
                UserInfoPresenter userInfoPresenter = mergeAccountPresenter.host;
                switch (q.ordinal()) {
                    case 0:
                        // Ordinal 0 counts as success. Pending name and image changes are saved if
                        // any exist; otherwise only the referral code is updated.
                        if (userInfoPresenter.hasChanges) {
                            AccountInfo c = userInfoPresenter.pendingUserInfo;
                            userInfoPresenter.updateAccount(c.fullName, c.imageUrl);
                        } else {
                            userInfoPresenter.updateReferralCode();
                        }
                        bool = Boolean.TRUE;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        // Ordinals 1 to 19 are shown to the user as the update result; ordinals
                        // above 19 are not shown, and both end with submitting false.
                        userInfoPresenter.showProfileUpdateResult(q);
                        bool = Boolean.FALSE;
                        break;
                    default:
                        bool = Boolean.FALSE;
                        break;
                }
                // Either way the presenter is told it is done after submitting is set.
                mergeAccountPresenter.submitting = bool;
                mergeAccountPresenter.onComplete();
            }
        } else if (i == 1) {
            Throwable th = (Throwable) obj;
            // A failed update is logged, and the presenter leaves the submitting state.
            this.presenter.logger.logException(th);
            this.presenter.submitting = false;
            this.presenter.onComplete();
        } else if (i == 2) {
            ProfileCheckResult result = (ProfileCheckResult) obj;
            NamedValue target = this.presenter.target;
            // On success the confirmation is kept. With merging enabled the current password is
            // requested first; otherwise the presenter submits straight away.
            if (ProfileStatus.SUCCEEDED == result.status) {
                this.presenter.confirmed = result.confirmation;
                if (this.presenter.mergeEnabled) {
                    this.presenter.emit(new ViewEventData(ViewEvent.REQUEST_CURRENT_PASSWORD, null));
                } else {
                    this.presenter.submit();
                }
            } else if (StringUtils.hasItems(result.conflicts)) {
                this.presenter.emit(new ViewEventData(ViewEvent.NOTIFY_PROFILES_CONFLICT, new ProfilesConflict(target, result.conflicts.get(0))));
            } else {
                this.presenter.emit(new ViewEventData(ViewEvent.SHOW_PROFILE_ERROR, new ProfileError(target, result.status)));
            }
        } else {
            // Same handling as kind 1 for every kind above 2.
            Throwable th = (Throwable) obj;
            this.presenter.logger.logException(th);
            this.presenter.submitting = false;
            this.presenter.onComplete();
        }
    }
}
