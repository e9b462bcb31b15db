/*
 * Lazy factory for the passenger user info screen's widgets: invoke returns a new wrapper bound to
 * the activity, chosen by kind. Every call constructs a fresh object.
 */
package app.presentation.misc;

import avas.ride.taxi.maldives.passenger.R;

import app.recaptcha.RecaptchaSession;
import app.recaptcha.ScreenViews;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.FareRateRow;

import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;

import kotlin.jvm.functions.Function0;

public final class UserInfoViewProvider implements Function0 {
    public final int kind;
    public final PassengerUserInfoActivity activity;

    public UserInfoViewProvider(PassengerUserInfoActivity userInfoActivity, int i) {
        this.kind = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PassengerUserInfoActivity userInfoActivity = this.activity;
        // 0 gives btn_address and 11 btnLink as AuthButton. 1, 3 and 4 give btnLogout,
        // btnDriverApp and btnDelete as ButtonWidget. 5, 6, 7 and 10 give btnSettings, btnPayment,
        // btnSecurityStatus and btnFareRates as ButtonHolder. 2 and 12 give ScreenViews on
        // tilPhone and tilEmail, and 9 gives a FareRateRow on btnFaq.
        switch (i) {
            case 0:
                int i2 = PassengerUserInfoActivity.staticFlag;
                return new AuthButton(userInfoActivity, R.id.btn_address);
            case 1:
                int i3 = PassengerUserInfoActivity.staticFlag;
                return new ButtonWidget(userInfoActivity, R.id.btnLogout);
            case 2:
                int i4 = PassengerUserInfoActivity.staticFlag;
                return new ScreenViews(userInfoActivity, R.id.tilPhone);
            case 3:
                int i5 = PassengerUserInfoActivity.staticFlag;
                return new ButtonWidget(userInfoActivity, R.id.btnDriverApp);
            case 4:
                int i6 = PassengerUserInfoActivity.staticFlag;
                return new ButtonWidget(userInfoActivity, R.id.btnDelete);
            case 5:
                int i7 = PassengerUserInfoActivity.staticFlag;
                return new ButtonHolder(userInfoActivity, R.id.btnSettings);
            case 6:
                int i8 = PassengerUserInfoActivity.staticFlag;
                return new ButtonHolder(userInfoActivity, R.id.btnPayment);
            case 7:
                int i9 = PassengerUserInfoActivity.staticFlag;
                return new ButtonHolder(userInfoActivity, R.id.btnSecurityStatus);
            case 8:
                int i10 = PassengerUserInfoActivity.staticFlag;
                // The only kind whose object is built from the activity alone, with no view id.
                return new RecaptchaSession(userInfoActivity);
            case 9:
                int i11 = PassengerUserInfoActivity.staticFlag;
                return new FareRateRow(userInfoActivity, R.id.btnFaq);
            case 10:
                int i12 = PassengerUserInfoActivity.staticFlag;
                return new ButtonHolder(userInfoActivity, R.id.btnFareRates);
            case 11:
                int i13 = PassengerUserInfoActivity.staticFlag;
                return new AuthButton(userInfoActivity, R.id.btnLink);
            case 12:
                int i14 = PassengerUserInfoActivity.staticFlag;
                return new ScreenViews(userInfoActivity, R.id.tilEmail);
            default:
                int i15 = PassengerUserInfoActivity.staticFlag;
                // Also bound to tilPhone, like kind 2, but wrapped in a BaseHolder; 13 and every
                // other unlisted kind land here.
                return new BaseHolder(userInfoActivity, R.id.tilPhone);
        }
    }
}
