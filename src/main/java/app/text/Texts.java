package app.text;

import app.strings.TextFormatter;

/**
 * The texts a screen shows in its toolbar and coupon row; and the joining of text parts (each as
 * String.valueOf gives it) the screens build their strings with.
 */
public interface Texts {

    String toolbarTitle();

    String toolbarSubtitle();

    String couponsLabel();

    static String concat(Object... parts) {
        return TextFormatter.concat(parts);
    }

    static String join(Object... parts) {
        return TextFormatter.concat(parts);
    }
}
