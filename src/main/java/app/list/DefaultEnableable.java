/*
 * An Enableable whose enabled flag starts true and is a public field callers can change.
 */
package app.list;

public final class DefaultEnableable
        implements
        Enableable {

    public boolean enabled = true;

    @Override
    public final boolean isEnabled() {
        return( enabled );
    }
}
