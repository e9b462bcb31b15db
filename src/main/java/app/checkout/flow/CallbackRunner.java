/*
 * Runnable that resets one piece of UserInfoPresenter state, picked by the kind passed at
 * construction: kind 0 drops the referral disposable and disables saving, 1 drops the content
 * view, 3 drops the logout disposable and hides progress, and 2 and every other kind only disable
 * saving.
 */
package app.checkout.flow;

import app.checkout3.UserInfoPresenter;

import app.view.ViewAction;
import app.map.overlay.ActionRunnable;

public final class CallbackRunner implements Runnable {
    public final UserInfoPresenter presenter;

    public CallbackRunner(UserInfoPresenter presenter, int dummyArgument) {
        this.actionType = dummyArgument;
        this.presenter = presenter;
    }
    public final int actionType;
    @Override
    public final void run() {
        // The kind is fixed at construction, so each instance takes the same branch on every run.
        switch(actionType){
            case 0:{
                presenter.referralDisposable = null;
                presenter.publishSaveEnabled(false);
                break;
            }
            case 1:{
                presenter.contentView = null;
                break;
            }
            case 2:{
                presenter.publishSaveEnabled(false);
                break;
            }
            case 3:{
                presenter.logoutDisposable = null;
                presenter.emitActionWithValue(ViewAction.SHOW_PROGRESS, false);
                break;
            }
            default:{
                presenter.publishSaveEnabled(false);
                break;
            }
        }
    }
}
