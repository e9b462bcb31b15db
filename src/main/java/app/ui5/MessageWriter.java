package app.ui5;

import app.checkable.ChipGroupState;
import app.chip.ChipDelegate;

import com.google.android.material.chip.Chip;

/**
 * The delegate a chip group puts on each of its chips: a check or uncheck updates the group's
 * selection, and the group's observers hear of it when the selection changed.
 */
public final class MessageWriter implements ChipDelegate {
    public final Object groupState;

    public MessageWriter(ChipGroupState groupState) {
        this.groupState = groupState;
    }

    @Override
    public void onCheckedChanged(Chip chip, boolean checked) {
        ChipGroupState state = (ChipGroupState) groupState;
        if (checked ? state.onChecked(chip) : state.onUnchecked(chip, state.mode)) {
            state.notifyChanged();
        }
    }
}
