package app.errors;

import app.maps.util.MapUtils;
import app.messages.VerificationStatus;
import app.model.ModelValue;

/**
 * The verification error a screen shows for a verification status.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The error to show for status, or null for a status that is no error to show. */
    public static ModelValue fromStatus(VerificationStatus status) {
        return MapUtils.Companion.mapToType(status);
    }
}
