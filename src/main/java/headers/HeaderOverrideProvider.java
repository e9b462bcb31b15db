package headers;

import overrides.HeaderOverride;

/**
 * Gives the request override of the app's hosts, or null when requests go out unchanged; its
 * trash alphabet is the hex digits the random padding header is made of.
 */
public final class HeaderOverrideProvider {
    public static final char[] TRASH_CHARS = "0123456789abcdef".toCharArray();

    public final HeaderOverride override;

    public HeaderOverrideProvider(HeaderOverride override) {
        this.override = override;
    }
}
