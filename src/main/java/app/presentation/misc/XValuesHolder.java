/*
 * Static ValueRegistry over all ContentType constants, built when the class initialises.
 */
package app.presentation.misc;

import app.holder.Closer;
import app.messages.ContentType;

import registry.ValueRegistry;

public abstract class XValuesHolder {
    public static final ValueRegistry entries = Closer.entriesOf(ContentType.values());
}
