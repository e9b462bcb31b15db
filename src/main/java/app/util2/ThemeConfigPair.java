/*
 * Holds a PermissionType and a LabeledValue in two final fields, set once by the constructor, and
 * either may be null.
 */
package app.util2;

import app.core3.PermissionType;
import app.pairs.LabeledValue;

public final class ThemeConfigPair {
    public final PermissionType first;
    public final LabeledValue second;

    public ThemeConfigPair(PermissionType first, LabeledValue second) {
        this.first = first;
        this.second = second;
    }
}
