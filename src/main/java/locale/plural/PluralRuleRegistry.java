package locale.plural;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The plural rules of each language (by its ISO code), and the rules of the languages not listed. */
public final class PluralRuleRegistry {
    /** One for exactly 1, other for the rest (English and most European languages). */
    public static final PluralRules DEFAULT = new PluralRules(13);

    /** Language code to its rules; a language that is not here uses DEFAULT. */
    public static final Map<String, PluralRules> BY_LANGUAGE;

    private PluralRuleRegistry() {
    }

    private static void put(Map<String, PluralRules> map, int ruleId, String... languages) {
        PluralRules rules = new PluralRules(ruleId);
        for (String language : languages) {
            map.put(language, rules);
        }
    }

    static {
        Map<String, PluralRules> map = new HashMap<>();
        // Each rule id of PluralRules with the languages whose counts it splits that way.
        put(map, 0, "ar");
        put(map, 1, "ru", "uk", "be");
        put(map, 2, "cy");
        put(map, 3, "cs", "sk");
        put(map, 4, "fr", "pt");
        put(map, 5, "he", "iw");
        put(map, 6, "is");
        put(map, 7, "ksh", "lag");
        put(map, 8, "lv");
        put(map, 9, "lt");
        put(map, 10, "mk");
        put(map, 11, "mt");
        put(map, 12, "ja", "zh", "ko", "th", "vi", "id", "in", "ms", "km", "lo", "my");
        put(map, 14, "pl");
        put(map, 15, "ro", "mo");
        put(map, 16, "sl");
        put(map, 17, "shi");
        put(map, 18, "iu", "naq", "se", "sma", "smi", "smj", "smn", "sms");
        put(map, 20, "hr", "sr", "bs", "sh");
        // Zero and one are both "one" here (the rule for ids outside 0 to 20).
        put(map, 21, "hi", "fa", "bn", "am", "fil", "tl", "zu", "kn", "gu", "ln", "ti", "wa");
        BY_LANGUAGE = Collections.unmodifiableMap(map);
    }
}
