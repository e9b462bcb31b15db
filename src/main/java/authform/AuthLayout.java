package authform;

import android.app.Activity;

import widgets.PhoneInputGroup;

/**
 * The phone group of the sign-in screen under the names the screen reads: the number input, the
 * phone code button that sends on to the code list, and the country's image.
 */
public final class AuthLayout extends PhoneInputGroup {
    public final PhoneNumberInput phoneInput;
    public final gf.ViewBindingHolder<android.widget.Button> sendCodeButton;
    public final binding.ImageViewBinding<android.widget.ImageView> icon;

    public AuthLayout(Activity activity, int holderId) {
        super(activity, holderId);
        this.phoneInput = input;
        this.sendCodeButton = button;
        this.icon = image;
    }
}
