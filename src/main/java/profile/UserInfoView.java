package profile;

import java.util.function.Consumer;

import hd.InputState;
import media.PhotoRequest;
import pickers.ImagePicker;
import results.PickResult;
import state.ButtonState;
import state.ClickableImageState;
import state.ImageState;
import state.TextState;
import state.VisibilityState;

/**
 * The passenger's profile details screen as its presenter sees it: the avatar and its picker, the
 * name, e-mail, phone, emergency contact and referral code inputs, and the log-out and
 * delete-profile buttons. A controller's view (app.events3.Subscriber) where a changed contact's
 * verification code is asked for (CodeView, UserInfoPresenter's code presenter).
 */
public interface UserInfoView extends app.events3.Subscriber, app.codeview.CodeView {

    /** The resend check of the verification codes a contact change sends from this screen: none on this device. */
    @Override
    default app.resend.ResendController createResendController() {
        return new app.resend.UnavailableResendController();
    }


    TextState title();

    ClickableImageState avatar();

    ButtonState addPhoto();

    ImagePicker avatarPicker();

    /** Opens the photo source (camera or gallery) for a new avatar. */
    void pickPhoto(PhotoRequest.Source source);

    /** Who gets the picked photo. */
    void setPhotoResultConsumer(Consumer<PickResult<?>> consumer);

    InputState name();

    InputState email();

    InputState phoneInput();

    ImageState phoneImage();

    ButtonState phoneButton();

    VisibilityState emergencyPlaceholder();

    InputState emergencyInput();

    ImageState emergencyImage();

    ButtonState emergencyButton();

    InputState referralCode();

    ButtonState logout();

    ButtonState deleteProfile();

    void setLoading(boolean loading);
}
