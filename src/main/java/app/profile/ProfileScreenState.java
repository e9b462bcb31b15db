package app.profile;

import app.map.overlay2.LoadingPresenter;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ImagePresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.toolbar.ToolbarScreenState;

/**
 * Holds the presenters of the profile editing screen: avatar, name, phone, email, emergency
 * contact, referral code, account buttons and the loading overlay. Fields start unset and are
 * filled in after the source is attached, except loading, which drives the screen's request queue.
 */
public final class ProfileScreenState extends ToolbarScreenState {
    public MappedPresenter saveButton;
    public CardPresenter avatarView;
    public MappedPresenter avatarButton;
    public ValuePresenter statusText;
    public TextPresenter nameField;
    public MappedPresenter regionButton;
    public ListPresenter regionFlag;
    public TextPresenter phoneField;
    public TextPresenter emailField;
    public MappedPresenter emergencyRegionButton;
    public ListPresenter emergencyRegionFlag;
    public TextPresenter emergencyPhoneField;
    public ViewPresenter emergencySection;
    public MappedPresenter deleteAccountButton;
    public MappedPresenter logoutButton;
    public ImagePresenter imagePicker;
    public TextPresenter referralCodeField;
    public ValuePresenter referralInfo;
    public final LoadingPresenter loading;

    public ProfileScreenState(AttachSource source) {
        super(source);
        // The save button is the toolbar's right button (ScreenController's codeLoader).
        saveButton = codeLoader;
        loading = new LoadingPresenter(stream);
    }
}
