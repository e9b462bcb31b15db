/*
 * Exposes a chip to accessibility services as up to two virtual views, ids 0 and 1. The visible
 * list always holds 0. It adds 1 only when chip.c() is true, the chip's ChipBackground flags a
 * close icon, and chip.v_3 is non-null. Id 1 gets a description, bounds from Chip.a, a click
 * action and the chip's enabled state. Any other id gets an empty description and the bounds
 * Chip.O.
 */
package app.ui5;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfo;
import app.touchhelper.VirtualViewHelper;
import avas.ride.taxi.maldives.passenger.R;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The first chip is the one described. The second is passed to the VirtualViewHelper base as
     * its host view.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // app.touchhelper.VirtualViewHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.O;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipBackground chipBackground = chip.e;
            if (chipBackground != null && chipBackground.hasCloseIcon && chip.v_3 != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // app.touchhelper.VirtualViewHelper
    public final void populateNodeForVirtualView(int i, NodeInfo node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.nodeInfo;
        // Starts as the empty string, so the format argument below stays empty when the chip has
        // no text.
        CharSequence charSequence = "";
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.O);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            // Without a close-icon description, the label is the chip_remove_description resource
            // formatted with the chip text, or with the empty string when the text is empty.
            // Leading and trailing whitespace is then trimmed.
            int i2 = R.string.chip_remove_description;
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            accessibilityNodeInfo.setContentDescription(context.getString(i2, charSequence).trim());
        }
        // The node copies the chip's enabled state, so a disabled chip's close icon is reported as
        // disabled.
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
