package app.common;

import android.widget.ImageView;
import app.icons.IconResourceMapper;
import app.phone2.ResourceImageSource;

/**
 * Small helpers for the texts the list rows and screens show.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The parts' texts one after another; a null part reads "null". */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Shows the icon the mapper has for the tag in the view; a tag it has no icon for clears the
     * view.
     */
    public static void applyIcon(IconResourceMapper icons, String tag, ImageView view) {
        ResourceImageSource icon = icons.resolveIcon(tag);
        if (icon != null) {
            view.setImageResource(icon.resourceId);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Sets the icon the mapper has for the tag as the field's value; a tag it has no icon for clears it. */
    public static void applyIcon(IconResourceMapper icons, String tag, app.ui.ViewField field) {
        field.setImage(icons.resolveIcon(tag));
    }

    /**
     * Shows a dialog on the screen's dialogs presenter: its title (none when null), its message,
     * and one option whose button closes it with the option's action (the wallet screens' error
     * dialogs).
     */
    public static void showDialog(String title, String message, app.dialogs.options.DialogOption option,
                                  app.map.overlay2.DialogPresenter dialogs) {
        app.proto.SimpleStateBuilder builder = new app.proto.SimpleStateBuilder(0);
        builder.title = title;
        builder.message = message;
        builder.subtitle = message;
        builder.setPositive(() -> option.action, option.button.text);
        dialogs.show(builder.build());
    }

    /** Shows the required-field error under a form field, in the language of the settings. */
    public static void showFieldError(app.strings.LocalizationSettings localization, app.strings.FieldTexts field) {
        field.updateTexts(localization.getStore().requiredFieldError());
    }
}
