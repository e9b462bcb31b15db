/*
 * Supplies a chip's view outline from its ChipBackground when one is present, so the outline
 * follows that background's shape.
 */
package app.ui5;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ChipBackground chipBackground = this.chip.e;
        if (chipBackground != null) {
            chipBackground.getOutline(outline);
        } else {
            // With no background, the outline alpha is set to zero, making the outline fully
            // transparent.
            outline.setAlpha(0.0f);
        }
    }
}
