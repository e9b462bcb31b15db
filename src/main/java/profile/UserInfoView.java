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
 * delete-profile buttons.
 */
public interface UserInfoView {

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
