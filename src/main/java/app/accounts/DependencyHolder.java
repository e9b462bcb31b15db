/*
 * Carries one BackgroundHolder, fixed at construction and read through the public final field.
 */
package app.accounts;

import app.background.BackgroundHolder;

public final class DependencyHolder {
    
    public final BackgroundHolder source;
    public DependencyHolder(BackgroundHolder source) {
        this.source = source;
    }
}
