package report;

/**
 * Collects the fields of one rollout assignment of a crash report as they are read; build()
 * checks that all are there (bit 1 of setFlags stands for templateVersion) and makes the
 * assignment.
 */
public final class RolloutAssignmentBuilder {
    public String parameterKey;
    public String parameterValue;
    public RolloutVariantData rolloutVariant;
    public long templateVersion;
    public byte setFlags;

    public Assignment build() {
        if (setFlags == 1 && parameterKey != null && parameterValue != null && rolloutVariant != null) {
            return new Assignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /** One rollout assignment: the parameter a rollout variant sets, and the template version. */
    public static final class Assignment {
        public final RolloutVariantData rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Assignment(RolloutVariantData rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public String toString() {
            return "RolloutAssignment{rolloutVariant=" + rolloutVariant + ", parameterKey=" + parameterKey
                    + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
        }
    }
}
