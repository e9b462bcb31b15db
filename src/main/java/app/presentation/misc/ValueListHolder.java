/*
 * Static ValueRegistry built once from all CardInfoBase constants when the class initialises.
 */
package app.presentation.misc;

import app.holder.Closer;
import app.imagepicker.CardInfoBase;

import registry.ValueRegistry;

public abstract class ValueListHolder {
    public static final ValueRegistry entries = Closer.entriesOf(CardInfoBase.values());
}
