// Written from its callers: the last-resort ResolvedValue FallbackSupplier gives when no locale has its own.
package app.resolve;

import app.values.ResolvedValue;

/**
 * The default place-kind texts (ResolvedValue) for a language index, as LocalizedMessages takes one
 * (11 is English); only English texts are known, so every index answers in English.
 */
public final class DefaultValue implements ResolvedValue {
    public final int languageIndex;

    public DefaultValue(int languageIndex) {
        this.languageIndex = languageIndex;
    }

    @Override
    public String title() {
        // Kind 10: the code the user typed was refused (the code screen's error).
        return "Invalid code";
    }

    @Override
    public String alternateTitle() {
        return "Type 11";
    }

    @Override
    public String subtitle() {
        return "Details of type 10";
    }

    @Override
    public String alternateSubtitle() {
        return "Details of type 11";
    }
}
