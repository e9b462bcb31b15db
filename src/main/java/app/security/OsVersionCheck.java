/*
 * Security check whose shared descriptor is marked HIGH severity.
 */
package app.security;

public final class OsVersionCheck extends SecurityCheck {
    public static final CheckDescriptor OS_CHECK = new CheckDescriptor("SW05", "The OS or the OS version is not supported.", Severity.HIGH);

    @Override // app.security.SecurityCheck
    public final boolean isFailed() {
        return false;
    }

    /**
     * The descriptor passed in, not OS_CHECK, is the one stored.
     */
    public OsVersionCheck(CheckDescriptor descriptor) {
        super(descriptor);
    }
}
