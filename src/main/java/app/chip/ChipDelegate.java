package app.chip;

import com.google.android.material.chip.Chip;

/** Hears a chip's checked changes before the chip's own listener; its group keeps the single or multiple selection with it. */
public interface ChipDelegate {
    void onCheckedChanged(Chip chip, boolean checked);
}
