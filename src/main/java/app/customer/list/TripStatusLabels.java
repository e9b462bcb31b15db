/*
 * Builds one shared ValueRegistry from every FareItemKind constant, once, when the class loads.
 */
package app.customer.list;

import app.fare.ui.FareItemKind;

import app.holder.Closer;

import registry.ValueRegistry;

public abstract class TripStatusLabels {

    public static final ValueRegistry labels = Closer.registryOf(FareItemKind.values());

}
