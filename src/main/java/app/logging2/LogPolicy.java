/*
 * A mode source with two variants chosen by kind. Kind 0 reports FLAG_A and names itself
 * LOG_EVERYTHING_AND_NULLS; every other kind reports FLAG_B and LOG_EVERYTHING_WITHOUT_NULLS.
 */
package app.logging2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;

public final class LogPolicy implements ModeSource {
    public final int kind;

    public LogPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Both variants report disabled.
     */
    @Override
    public boolean isEnabled() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public FeatureFlags flagsFor(int flags) {
        switch (kind) {
            case 0:
                return FeatureFlags.FLAG_A;
            default:
                return FeatureFlags.FLAG_B;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "LOG_EVERYTHING_AND_NULLS";
            default:
                return "LOG_EVERYTHING_WITHOUT_NULLS";
        }
    }
}
