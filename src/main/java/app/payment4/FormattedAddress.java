package app.payment4;

/**
 * An address formatted for display: the full line, a short line (the primary part, or the full
 * line when there is no primary part), and the secondary part shown under the short line, which
 * is null when there is nothing to show there.
 */
public final class FormattedAddress {
    public String fullText;
    public String shortText;
    public String secondaryText;

    @Override
    public String toString() {
        return "FormattedAddress(fullText=" + fullText + ", shortText=" + shortText
                + ", secondaryText=" + secondaryText + ")";
    }
}
