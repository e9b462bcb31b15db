// Written from its caller (StateStore, the phone code screen): the lookups that turn the phone codes and the search text into the code list's sections.
package app.screen2;

import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.util4.SimpleEntry;
import common.ValuePair;
import markers.SectionHeader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Kind 0 groups the offered phone codes (a pair of the codes and the chosen one) by the first
 * letter of their country's name, in name order, each as the list's row (a Wrapper of the code and
 * the chosen region). Kind 1 takes those groups with the search text
 * (the text without its '+', lower case, or none) and gives the code list's sections: a header for
 * each letter with the codes whose country name holds the text or, for a number, whose calling
 * code starts with it; letters left with no code are dropped. Each gives its value as a one-item
 * stream, as the switch-maps over the selections and the searches take it.
 */
public final class PhoneCodeLookup implements Vh.i_2 {
    public final PhoneNumberResult result;
    public final int kind;

    public PhoneCodeLookup(PhoneNumberResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            SimpleEntry selection = (SimpleEntry) value;
            return Sh.l.u(group((List) selection.key, (String) selection.value));
        }
        ValuePair pair = (ValuePair) value;
        return Sh.l.u(sections((Map) pair.first, (String) pair.second));
    }

    static LinkedHashMap<Character, List<Wrapper>> group(List codes, String selectedRegion) {
        List<PhoneCode> sorted = new ArrayList<>();
        if (codes != null) {
            for (Object code : codes) {
                sorted.add((PhoneCode) code);
            }
        }
        sorted.sort(Comparator.comparing(PhoneCode::getDisplayName2, String.CASE_INSENSITIVE_ORDER));
        LinkedHashMap<Character, List<Wrapper>> groups = new LinkedHashMap<>();
        for (PhoneCode code : sorted) {
            String name = code.getDisplayName2();
            char letter = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            groups.computeIfAbsent(letter, key -> new ArrayList<>()).add(new Wrapper(code, selectedRegion));
        }
        return groups;
    }

    static List<SimpleEntry> sections(Map groups, String query) {
        boolean numeric = query != null && !query.isEmpty() && query.chars().allMatch(Character::isDigit);
        List<SimpleEntry> sections = new ArrayList<>();
        for (Object o : groups.entrySet()) {
            Map.Entry group = (Map.Entry) o;
            List<Wrapper> matching = new ArrayList<>();
            for (Object c : (List) group.getValue()) {
                Wrapper row = (Wrapper) c;
                if (matches(row.value, query, numeric)) {
                    matching.add(row);
                }
            }
            if (!matching.isEmpty()) {
                sections.add(new SimpleEntry(new SectionHeader((Character) group.getKey()), matching));
            }
        }
        return sections;
    }

    static boolean matches(PhoneCode code, String query, boolean numeric) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        if (numeric) {
            return String.valueOf(code.getCountryCode()).startsWith(query);
        }
        return code.getDisplayName2().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
