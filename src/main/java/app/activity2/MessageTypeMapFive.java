/*
 * Builds once, at class load, a table from each MessageType ordinal to a switch case number: CARD
 * 1, MODAL 2, IMAGE_ONLY 3, BANNER 4, UNSUPPORTED 5.
 */
package app.activity2;

import com.google.firebase.inappmessaging.model.MessageType;

// Maps MessageType ordinals to the case numbers of a switch over all five message types.
public abstract class MessageTypeMapFive {
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType;

    static {
        // Sized by the runtime enum, so any constant not listed keeps 0, a number no case uses.
        int[] ordinals = new int[MessageType.values().length];
        try {
            // Each entry has its own try, so a constant missing at runtime (NoSuchFieldError)
            // skips only that entry.
            ordinals[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.IMAGE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.UNSUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = ordinals;
    }
}
