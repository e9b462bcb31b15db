package app.strings;

import app.dialog.DialogAction;
import app.map.overlay2.DialogPresenter;

/**
 * String helpers. concat, format and join all put their parts one after another, each as
 * {@link String#valueOf(Object)} gives it; withPrefix, prepend, p and e are their two- and
 * three-part forms. appendAll/appendFour add parts to a builder, appendToString ends one, and
 * startBuilder begins one with a prefix, a number and a suffix (the toString forms).
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Shows the icon the mapper has for the tag in the image widget (the payment rows' card and method icons); a tag it lacks clears the image. */
    public static void bindIcon(app.icons.IconResourceMapper icons, String tag, app.ui.ValueView view) {
        view.setValue(icons.resolveIcon(tag));
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String withPrefix(String prefix, Object value) {
        return concat(prefix, value);
    }

    /** The value followed by the suffix. */
    public static String withSuffix(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String prepend(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String p(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String e(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** Two parts, value first (a count and its unit). */
    public static String d(Object value, String suffix) {
        return concat(value, suffix);
    }

    /** Four parts one after another. */
    public static String f(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    /** Ends a started builder with a value and a suffix. */
    public static String h(StringBuilder builder, Object value, Object suffix) {
        return appendToString(builder, value, suffix);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends a value, the next field's label, its value and the following label (as appendAll). */
    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendFour(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendAll(builder, a, b, c, d);
    }

    /** Ends a started builder with a count and a suffix, as h does for any value. */
    public static String appendCount(StringBuilder builder, int count, String suffix) {
        return appendToString(builder, count, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The three parts one after another (a sentence with one value in its middle). */
    public static String wrap(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    /** The value, the separator and the second value one after another. */
    public static String joinParts(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    /** A builder that holds the parts one after another, for the caller to go on appending. */
    public static StringBuilder concatToBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Ends a started builder with a value and a suffix (as appendToString). */
    public static String finish(StringBuilder builder, Object value, Object suffix) {
        return appendToString(builder, value, suffix);
    }

    /** The text followed by its suffix. */
    public static String append(Object text, Object suffix) {
        return concat(text, suffix);
    }

    /** Ends a started builder with a value and a suffix (as appendToString), under the name the DNS scheme calls. */
    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        return appendToString(builder, value, suffix);
    }

    /** The same as withPrefix, under the name the app-identifier factory calls. */
    public static String prefixed(String prefix, Object value) {
        return withPrefix(prefix, value);
    }

    /**
     * Shows a message dialog on host: the title (none when null), the message and one button, the
     * action's, whose tap sends what the action gives (DialogAction.get) to the screen.
     */
    @SuppressWarnings("unchecked")
    public static void showMessage(String title, String message, DialogAction action, DialogPresenter host) {
        app.dialog.DialogBuilder builder = new app.dialog.DialogBuilder(0);
        builder.title = title;
        builder.message = message;
        builder.addButton(action, action.button != null ? action.button.text : null);
        host.show(builder.build());
    }

    /** showMessage with the message first, as the home screen's restriction notice calls it. */
    public static void showCommunicationDialog(String message, String title, DialogAction action, DialogPresenter host) {
        showMessage(title, message, action, host);
    }

    /** Marks the field invalid with the session's "check this field" text (the card form's field checks). */
    public static void bindField(LocalizationSettings session, FieldTexts field) {
        field.updateTexts(session.getStore().getInvalidFieldText());
    }

    /**
     * Shows a one-button dialog on the host: the title, and a button with the label that posts the
     * wrapped event when pressed (the card form's requests).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sendRequest(String title, String actionLabel, app.notices.EventWrapper postLater,
            app.map.overlay2.DialogPresenter host) {
        app.proto.SimpleStateBuilder builder = new app.proto.SimpleStateBuilder(0);
        builder.title = title;
        builder.setPrimaryAction((java.util.function.Supplier) postLater::create, actionLabel);
        host.show(builder.build());
    }

    /**
     * Shows a dialog with a title, a message and one button on the screen's dialogs presenter, as
     * UiUtils.showDialog does for the wallet screens (the order screen's stops dialog).
     */
    @SuppressWarnings("unchecked")
    public static void showDialog(String title, String message, app.buttons.DialogButton button,
                                  app.map.overlay2.DialogPresenter dialogs) {
        app.proto.SimpleStateBuilder builder = new app.proto.SimpleStateBuilder(0);
        builder.title = title;
        builder.message = message;
        builder.subtitle = message;
        builder.setPositive(() -> button.value(), button.label == null ? null : button.label.text);
        dialogs.show(builder.build());
    }

    /** Shows the icon the mapper has for the tag in the holder's image view (the route form's suggestion rows), as UiUtils.applyIcon does. */
    public static void applyIcon(app.icons.IconResourceMapper icons, String tag, app.widget.BaseHolder holder) {
        app.common.UiUtils.applyIcon(icons, tag, (android.widget.ImageView) holder.view);
    }
}
