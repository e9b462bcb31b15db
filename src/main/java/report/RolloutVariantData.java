package report;

/**
 * The rollout and variant a rollout assignment of a crash report belongs to.
 */
public final class RolloutVariantData {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantData(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public String toString() {
        return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
    }
}
