package app.throttle;

import java.util.List;
import java.util.Objects;

/** How requests to the endpoints are throttled: one scheme, a base delay and the throttle policies. */
public final class ThrottleConfig {
    public ThrottleScheme scheme;
    public long baseDelay;
    public List<ThrottlePolicy> policies;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ThrottleConfig that = (ThrottleConfig) other;
        return baseDelay == that.baseDelay && Objects.equals(scheme, that.scheme) && Objects.equals(policies, that.policies);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, baseDelay, policies);
    }

    @Override
    public String toString() {
        return "ThrottleConfig{scheme=" + scheme + ", baseDelay=" + baseDelay + ", policies=" + policies + "}";
    }
}
