/*
 * Builds at class load a table from MessageType ordinal to switch case number: CARD 1, IMAGE_ONLY
 * 2, MODAL 3, BANNER 4. The numbers differ from MessageTypeMapFive, so the two tables are not
 * interchangeable.
 */
package app.activity2;

import com.google.firebase.inappmessaging.model.MessageType;

// Maps MessageType ordinals to the case numbers of a switch over CARD, IMAGE_ONLY, MODAL and BANNER.
public abstract class MessageTypeMapFour {
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType;

    static {
        // UNSUPPORTED and any other constant stay 0; a constant missing at runtime raises
        // NoSuchFieldError and skips just its own entry.
        int[] ordinals = new int[MessageType.values().length];
        try {
            ordinals[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = ordinals;
    }
}
