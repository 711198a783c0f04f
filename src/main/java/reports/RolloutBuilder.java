package reports;

/** Collects a rollout assignment; bit 1 of flags tells that templateVersion was set. */
public final class RolloutBuilder {
    public RolloutAssignment rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int flags;

    /** Every field is required; all missing ones are named in one exception. */
    public RolloutAssignment build() {
        if (flags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return new RolloutAssignment(rolloutVariant.rolloutId, rolloutVariant.variantId, parameterKey, parameterValue, templateVersion);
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
        if ((flags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
