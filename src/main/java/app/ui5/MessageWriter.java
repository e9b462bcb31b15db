package app.ui5;

import app.checkable.ChipGroupState;
import app.chip.ChipDelegate;
import app.flow4.FlowProvider;
import app.functional.ValueConsumer;
import app.logging.Logger2;

import com.google.android.material.chip.Chip;

/**
 * The delegate a chip group puts on each of its chips: a check or uncheck updates the group's
 * selection, and the group's observers hear of it when the selection changed.
 */
public final class MessageWriter implements ChipDelegate, ValueConsumer<Object> {
    public final Object groupState;

    public MessageWriter(ChipGroupState groupState) {
        this.groupState = groupState;
    }

    /**
     * The error step of one device check (app.root2.DetectionSupport): groupState holds the check,
     * and accept writes the check's failure to the log.
     */
    public MessageWriter(FlowProvider check) {
        this.groupState = check;
    }

    /** Logs the failure of the check this writer was made with. */
    @Override
    public void accept(Object error) {
        Logger2.getLogger(MessageWriter.class).error((Throwable) error, "Emulator check {} failed", groupState.getClass().getSimpleName());
    }

    @Override
    public void onCheckedChanged(Chip chip, boolean checked) {
        ChipGroupState state = (ChipGroupState) groupState;
        if (checked ? state.onChecked(chip) : state.onUnchecked(chip, state.mode)) {
            state.notifyChanged();
        }
    }
}
