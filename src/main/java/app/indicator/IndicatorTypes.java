/*
 * Holds one shared registry built from every RowStyle value.
 */
package app.indicator;

import registry.ValueRegistry;

import app.holder.Closer;

import list.items.RowStyle;

public abstract class IndicatorTypes {
    public static final ValueRegistry enumValues = Closer.entriesOf(RowStyle.values());
}
