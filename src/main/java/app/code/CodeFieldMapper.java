package app.code;

import com.lanviren.taxi.passenger.view.PassengerProfileDeletionConfirmationActivity;

import java.util.function.Function;

/**
 * Maps the verification-code screen's view (the profile deletion's confirmation) to the widget each
 * of its presenters binds, one per kind: the code shown, the code field, the wrong-code text and the
 * confirm button.
 */
public final class CodeFieldMapper implements Function<Object, Object> {
    public final int kind;

    public CodeFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 17..20: app/wallet/screen/ScreenBinder.java (view -> title label, code input, resend label, resend button)
            case 17:
                return ((PassengerProfileDeletionConfirmationActivity) value).getCodeText();
            case 18:
                return ((PassengerProfileDeletionConfirmationActivity) value).getCodeTextField();
            case 19:
                return new binding.TextViewBinding<>((PassengerProfileDeletionConfirmationActivity) value,
                        avas.ride.taxi.maldives.passenger.R.id.profile_deletion_wrong_code_text);
            case 20:
                return ((PassengerProfileDeletionConfirmationActivity) value).getConfirmButton();
            default:
                return value;
        }
    }
}
