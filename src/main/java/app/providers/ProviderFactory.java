package app.providers;

import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;

import java.util.function.Function;

import app.lazy.LazyValue;
import com.lanviren.taxi.customer.view.CustomerFaresActivity;
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;
import kotlin.Lazy;

/**
 * Finds the view a presenter binds to in its screen, with the kind fixed at construction choosing
 * which. Kinds 0 to 12 read the profile screen (PassengerUserInfoActivity), kinds 22 to 29 the fares
 * screen (CustomerFaresActivity); each view is built lazily on first use. Kind 13 gives the image
 * the profile's avatar picker picked (its image events) as the SET_IMAGE value. Kinds 14 to 20 read the
 * payment code screen (PaymentWithCodeActivity, CheckoutPresenter's code screen); kind 21 (a collection
 * transform) has no caller here that tells what it reads, so it is refused.
 */
public final class ProviderFactory implements Function {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object screen) {
        switch (kind) {
            // The phone group holds the region flag, the region button and the number field.
            case 0:
                return ((PassengerUserInfoActivity) screen).phoneBinding().image;
            case 1:
                return ((PassengerUserInfoActivity) screen).phoneBinding().input;
            case 2:
                return ((PassengerUserInfoActivity) screen).name.getValue();
            case 3:
                return ((PassengerUserInfoActivity) screen).email.getValue();
            // The emergency contact's phone group: its region button, flag and number field.
            case 4:
                return ((PassengerUserInfoActivity) screen).emergencyBinding().button;
            case 5:
                return ((PassengerUserInfoActivity) screen).emergencyBinding().image;
            case 6:
                return ((PassengerUserInfoActivity) screen).emergencyBinding().input;
            case 7:
                return ((PassengerUserInfoActivity) screen).emergencyPlaceholder.getValue();
            case 8:
                return ((PassengerUserInfoActivity) screen).deleteProfile.getValue();
            // The unkept presenter (StateStore's ProviderFactory 9) has no view of its own left on this form: it takes
            // the title, as 12 does, so that the add-photo icon keeps the click of its own presenter (StopFieldSelector 27).
            case 9:
                return ((PassengerUserInfoActivity) screen).title.getValue();
            case 10:
                return ((PassengerUserInfoActivity) screen).logout.getValue();
            case 11:
                return ((PassengerUserInfoActivity) screen).avatarPicker.getValue();
            // The referral info (shown with the screen's title) is the title.
            case 12:
                return ((PassengerUserInfoActivity) screen).title.getValue();
            case 13:
                return screen;
            // The payment code screen: title, instructions, code, the action's icon and button, time left, its text.
            case 14:
                return ((PaymentWithCodeActivity) screen).titleLabel.getValue();
            case 15:
                return ((PaymentWithCodeActivity) screen).instructionsLabel.getValue();
            case 16:
                return ((PaymentWithCodeActivity) screen).codeLabel.getValue();
            case 17:
                return ((PaymentWithCodeActivity) screen).actionIcon.getValue();
            case 18:
                return ((PaymentWithCodeActivity) screen).actionButton.getValue();
            case 19:
                return ((PaymentWithCodeActivity) screen).timeLeft.getValue();
            case 20:
                return ((PaymentWithCodeActivity) screen).timerLabel.getValue();
            // Kinds 22 to 29 follow the fares screen's view indexes 0 to 7.
            case 22:
                return ((CustomerFaresActivity) screen).fareBaseLazy.getValue();
            case 23:
                return ((CustomerFaresActivity) screen).fareHeaderLazy.getValue();
            case 24:
                return ((CustomerFaresActivity) screen).fareListLazy.getValue();
            case 25:
                return ((CustomerFaresActivity) screen).fareDistanceLazy.getValue();
            case 26:
                return ((CustomerFaresActivity) screen).fareTimeLazy.getValue();
            case 27:
                return ((CustomerFaresActivity) screen).fareSurgeLazy.getValue();
            case 28:
                return ((CustomerFaresActivity) screen).fareTotalLazy.getValue();
            case 29:
                return ((CustomerFaresActivity) screen).fareNoteLazy.getValue();
            default:
                throw new IllegalArgumentException("No view for kind " + kind);
        }
    }
}
