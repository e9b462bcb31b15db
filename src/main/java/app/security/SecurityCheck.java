/*
 * Base for checks: each holds a descriptor and answers isFailed.
 */
package app.security;

public abstract class SecurityCheck {
    public final CheckDescriptor descriptor;

    public SecurityCheck(CheckDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public abstract boolean isFailed();
}
