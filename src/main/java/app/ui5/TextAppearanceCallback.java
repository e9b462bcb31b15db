/*
 * Reacts to the result of a font load in one of two ways, chosen by a selector. For selector 0 the
 * target is a Chip: a failure is ignored, and a success re-applies the chip's text, then requests
 * layout and redraw. For any other selector the target is a ChipStateHolder. It is marked dirty,
 * and if its drawable reference still yields a background, that background updates its shape and
 * invalidates itself. A success with z true skips all of this.
 */
package app.ui5;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.chip.BackgroundOwner;
import app.chip.ChipStateHolder;
import app.font.FontLoadCallback;

public final class TextAppearanceCallback extends FontLoadCallback {
    public final int type;
    public final Object target;

    public TextAppearanceCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void noOp(int i) {
    }

    @Override // app.font.FontLoadCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                ChipStateHolder chipStateHolder = (ChipStateHolder) this.target;
                // The holder is marked dirty even when no background is left to refresh.
                chipStateHolder.dirty = true;
                BackgroundOwner backgroundOwner = chipStateHolder.drawableRef.get();
                if (backgroundOwner != null) {
                    // The owner must be a ChipBackground for this cast to succeed.
                    ChipBackground chipBackground = (ChipBackground) backgroundOwner;
                    chipBackground.updateShape();
                    chipBackground.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // app.font.FontLoadCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipBackground chipBackground = chip.e;
                // Re-applies either the background's custom text, when useCustomText is set, or
                // the chip's current text. The layout request and invalidate that follow make size
                // and drawing be recomputed.
                chip.setText(chipBackground.useCustomText ? chipBackground.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When z is true the holder is not even marked dirty. Only a retrieval with z
                // false triggers the refresh.
                if (z) {
                    return;
                }
                ChipStateHolder chipStateHolder = (ChipStateHolder) this.target;
                chipStateHolder.dirty = true;
                BackgroundOwner backgroundOwner = chipStateHolder.drawableRef.get();
                if (backgroundOwner != null) {
                    ChipBackground chipBackground2 = (ChipBackground) backgroundOwner;
                    chipBackground2.updateShape();
                    chipBackground2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
