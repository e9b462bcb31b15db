/*
 * Routes checked-state changes from a compound button to one of two targets chosen by a selector.
 * Selector 0 targets a Chip: the change is first applied to the chip's group state and then
 * forwarded to the chip's own listener. Any other selector targets an AuthInput, which passes the
 * new state to its consumer only while enabled.
 */
package app.ui5;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.function.Consumer;

import app.checkable.ChipGroupState;
import app.chip.ChipDelegate;
import app.widget.AuthInput;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                // When this delegate is null, the group update is skipped and only the chip's
                // listener, if any, runs.
                ChipDelegate chipDelegate = chip.A;
                if (chipDelegate != null) {
                    // The delegate must be a MessageWriter for this cast to succeed. onChecked or
                    // onUnchecked reports whether the selection changed, and notifyChanged runs
                    // only when it returns true.
                    ChipGroupState chipGroupState = (ChipGroupState) ((MessageWriter) chipDelegate).groupState;
                    if (z ? chipGroupState.onChecked(chip) : chipGroupState.onUnchecked(chip, chipGroupState.mode)) {
                        chipGroupState.notifyChanged();
                    }
                }
                // This forward happens after the group update, so the chip's listener runs once
                // the group state has already changed.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.w;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            default:
                AuthInput authInput = (AuthInput) this.target;
                // A disabled AuthInput drops the event. When enabled, the consumer receives the
                // boxed boolean only if it is non-null.
                if (authInput.enabled) {
                    Consumer consumer = authInput.listener;
                    if (consumer != null) {
                        consumer.accept(z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
