/*
 * Consumes code-request results for UserInfoPresenter, chosen by kind. Kind 0 takes CodeData and
 * shows any error mapped from its status. By the status ordinal it then either finishes the
 * profile update or launches the code-entry screen. Kind 1 receives that screen's Integer result
 * and starts the identity-code activity with it.
 */
package app.checkout.flow;

import app.checkout3.UserInfoPresenter;
import app.dispatch8.DispatchingAction;
import app.errors.ErrorMapper;
import app.events3.CardScanResult;
import app.logging.Logger2;
import app.messages.AccountInfo;
import app.model.ModelValue;
import app.navigation.ActivityNavigator;
import app.dispatch.ErrorConsumer;
import app.signup.CodeData;
import app.view.ViewAction;
import app.view.ViewActionMessage;
import app.base.ViewRef;

import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;

import java.util.Objects;
import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final UserInfoPresenter owner;

    public ResultConsumer(UserInfoPresenter userInfoPresenter, int i) {
        this.kind = i;
        this.owner = userInfoPresenter;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        UserInfoPresenter userInfoPresenter = this.owner;
        switch (i) {
            case 0: {
                CodeData codeData = (CodeData) obj;
                // A null mapping means the status has no error to show; the branching below runs
                // either way.
                ModelValue error = ErrorMapper.fromStatus(codeData.status);
                if (error != null) {
                    userInfoPresenter.emit(new ViewActionMessage(ViewAction.SHOW_VERIFICATION_ERROR, error));
                }
                // Ordinal 2 finishes the save: the pending name and image when hasChanges is set,
                // otherwise the referral code update. Ordinals 1 and 4 fall through to launching
                // the code screen, and any other ordinal stops here.
                int ordinal = codeData.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (userInfoPresenter.hasChanges) {
                            AccountInfo accountInfo = userInfoPresenter.pendingUserInfo;
                            userInfoPresenter.updateAccount(accountInfo.fullName, accountInfo.imageUrl);
                            return;
                        }
                        userInfoPresenter.updateReferralCode();
                        return;
                    }
                    if (ordinal != 4) {
                        return;
                    }
                }
                // The screen is built by ScreenFactory 3 from codeData, and its result goes to a
                // new kind-1 consumer. Launch errors are logged through ErrorConsumer 2, and
                // PresenterAction 1 runs on completion. The observer joins the presenter's
                // disposables.
                Sh.g_2 launched = userInfoPresenter.navigator.launch(userInfoPresenter, new ScreenFactory(3, userInfoPresenter, codeData), new ResultConsumer(userInfoPresenter, 1));
                Logger2 logger = userInfoPresenter.logger;
                Objects.requireNonNull(logger);
                Sh.g_2 logged = launched.e(new ErrorConsumer(logger, 2));
                Vh.j_2 identity = Xh.f_2.f;
                Sh.g_2 mapped = Z2.g_2.u(new di.q_2(logged, identity, 1));
                DispatchingAction action = new DispatchingAction(15);
                Sh.a_2 completable = Z2.g_2.t(new bi.a_2(5, mapped, action));
                PresenterAction onComplete = new PresenterAction(userInfoPresenter, 1);
                m5.d_2 onError = Xh.f_2.e;
                ai.f_2 observer = new ai.f_2(0, onError, onComplete);
                completable.l(observer);
                Th.c_2[] disposables = {observer};
                userInfoPresenter.disposables.d(disposables);
                return;
            }
            default: {
                // The Integer is passed to startActivity together with a right-to-left transition.
                Integer num = (Integer) obj;
                ViewRef view = userInfoPresenter.scope.locationSource;
                int intValue = num;
                ((ActivityNavigator) view).startActivity(PassengerIdentityCodeActivity.class, intValue, CardScanResult.RIGHT_TO_LEFT);
                return;
            }
        }
    }
}
