package strictmode;

/**
 * A breach of the fragment strict-mode policy, thrown when the policy asks for PENALTY_DEATH.
 */
public class StrictModeViolation extends RuntimeException {
    public StrictModeViolation(String message) {
        super(message);
    }
}
