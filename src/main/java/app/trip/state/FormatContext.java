/*
 * Holds four untyped fields whose meaning depends on the constructor used, and each method casts
 * them to the types it expects, so a method works only on an instance built by its matching
 * constructor. Depending on that constructor, an instance orders a dependency graph depth first,
 * turns an address into display text in a SortableName, keeps a map stored as one preference
 * string and trims it to a single id, serves as a nested scope of named statements for an
 * ExpressionEvaluator, or puts the items of a binary metadata table into a CodepointTrie by
 * codepoint.
 */
package app.trip.state;

import collection.AddPaymentAccountInfo;

import support.DetailLevels;
import androidx.collection.LruCache;

import text.MessageFormatter;

import app.document.Preferences;

import app.analytics.Analytics;

import flattable.FlatTableView;

import app.strings.TextFormatter;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import app.payment4.FormattedAddress;
import app.payment4.PhoneNumberResult;

import app.messages.Address;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.LocationType;

import app.strings.PlaceStrings;

import app.logging.Logger2;

import locale.NumberFormatter;

import expr.ExpressionEvaluator;

import emoji.CodepointTrie;
import emoji.MetadataItem;

import emojidata.MetadataTable;

import app.util4.SortableName;
import app.util4.StringUtils;

public final class FormatContext {
    public final Object parent;
    public final Object resolver;
    public final Object symbols;
    public final Object constants;

    public FormatContext(Object parent, Object resolver, Object symbols, Object constants) {
        this.parent = parent;
        this.resolver = resolver;
        this.symbols = symbols;
        this.constants = constants;
    }

    public FormatContext(PlaceStrings strings, NumberFormatter numberFormatter) {
        parent = Logger2.getLogger(FormatContext.class);
        constants = new PhoneNumberResult();
        resolver = strings;
        symbols = numberFormatter;
    }

    /**
     * Depth-first topological sort: a node is added to result only after every node it points to,
     * and visited holds the nodes on the current path, so meeting one of them again means a cycle
     * and throws. For edges A to B and B to C, visiting A yields C, B, A. A node already in result
     * returns at once, so a shared neighbor appears only once.
     */
    public void visit(Object node,
                             ArrayList result,
                             HashSet visited) {
        if (result.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        // resolver must be an AddPaymentAccountInfo that maps a node to its list of neighbors; a
        // null list means the node has no outgoing edges.
        ArrayList neighbors = (ArrayList) ((AddPaymentAccountInfo) resolver).get(node);
        if (null != neighbors) {
            for (int i = 0, size = neighbors.size(); i < size; i++) {
                Object neighbor = neighbors.get(i);
                visit(neighbor, result, visited);
            }
        }
        visited.remove(node);
        result.add(node);
    }

    /**
     * Builds display text for an address, writes it with title, subtitle, weight and label into
     * name, and returns name. resolver must be a PlaceStrings and constants a PhoneNumberResult,
     * whose three string builders are reused and then emptied at the end of the call. A null
     * address leaves the label null, but the title fields are still set from type.
     */
    public SortableName formatAddress(SortableName name, LocationType type, Address address, String query, Location2 location, boolean preferPrimary, boolean completed) {
        PlaceStrings strings = (PlaceStrings) resolver;
        PhoneNumberResult builders = (PhoneNumberResult) constants;
        FormattedAddress formatted;
        if (address == null) {
            formatted = null;
        } else {
            String district = address.district;
            String subdistrict = address.subDistrict;
            // Somali addresses drop district and subdistrict, and only British addresses keep a
            // postcode.
            if ("SO".equalsIgnoreCase(address.countryCode) ||
                    "SOM".equalsIgnoreCase(address.countryCode)) {
                district = null;
                subdistrict = null;
            }

            String postcode;
            if ("GB".equalsIgnoreCase(address.countryCode) ||
                    "GBR".equalsIgnoreCase(address.countryCode)) {
                postcode = address.postcode;
            } else {
                postcode = null;
            }

            String city = address.locality;
            if (city == null) {
                city = address.city;
            }

            // Slot order matters: slots 0 to 2 (building name, house number, street) form the
            // primary text, and slots 3 to 7 go to the secondary text.
            String[] components = new String[8];
            components[0] = address.buildingName;
            components[1] = address.houseNumber;
            components[2] = address.street;
            components[3] = city;
            components[4] = address.region;
            components[5] = postcode;
            components[6] = district;
            components[7] = subdistrict;

            int begin = 0;
            int level = 1;

            // The first and last slots kept come from DetailLevels.toIndex of fixed levels; any
            // index other than 0, 1 or 2 throws.
            switch (DetailLevels.toIndex(level)) {
                case 0:
                    begin = 0;
                    break;
                case 1:
                    begin = 4;
                    break;
                case 2:
                    begin = 2;
                    break;
                default:
                    throw new RuntimeException("Undefined detail level: " + "Complete");
            }

            int end = 3;
            switch (DetailLevels.toIndex(end)) {
                case 0:
                    end = 7;
                    break;
                case 1:
                    end = 4;
                    break;
                case 2:
                    end = 2;
                    break;
                default:
                    throw new RuntimeException("Undefined detail level: " + "Street");
            }

            boolean tmp = true;
            // The first non-null slot raises end to at least its own index, so that component is
            // never cut. Slots outside begin..end become null, except the postcode in slot 5, and
            // blank text in the kept slots becomes null.
            for (int i = 0; i < 8; ++i) {
                if (null != components[i] && (tmp)) {
                    end = Math.max(end, i);
                    tmp = false;
                }
                components[i] = i >= begin && i <= end || i == 5 ?
                        StringUtils.nullIfBlank(components[i]) : null;
            }

            // Stops at the first non-null slot, or at 8 when every slot is null.
            int maxIndex = 0;
            for (; maxIndex < components.length && components[maxIndex] == null; maxIndex++) {
            }

            formatted = new FormattedAddress();
            // With address order "2", the three primary slots are read in reverse: street, house
            // number, building name.
            boolean order = strings.getAddressOrder().equals("2");
            int minLevel = components.length;

            for (int i = 0; i < components.length; i++) {
                int index = order && i <= 2 ? 2 - i : i;
                String component = components[index];
                if (component == null || !(index < 8 || index <= maxIndex || index <= 2)) {
                    continue;
                }
                checkQuery: {
                    // Runs only for the primary slots and only while nothing has been appended
                    // yet, so it can drop leading parts that repeat what the user typed.
                    if (((StringBuilder) builders.allStringBuilder).length() == 0 && index <= 2) {
                        if (query != null) {
                            // Skip the component when each of its words matches a word of the query.
                            String[] queryWords = query.toLowerCase().split(" ");
                            String[] componentWords = component.toLowerCase().split(" ");
                            int wordIndex = 0;
                            nextWord:
                            while (wordIndex < componentWords.length) {
                                String word = componentWords[wordIndex];
                                int wordLength = word.length();
                                int queryIndex = 0;
                                while (queryIndex < queryWords.length) {
                                    String queryWord = queryWords[queryIndex];
                                    int queryWordLength = queryWord.length();
                                    int min = Math.min(wordLength, queryWordLength);
                                    int charIndex = 0;
                                    // Two words match when the shorter is a prefix of the other,
                                    // or when they first differ at a final '.' of either word. So
                                    // "st." matches "street": s and t agree, then '.' is the last
                                    // char of "st.".
                                    while (true) {
                                        if (charIndex < min) {
                                            char wordChar = word.charAt(charIndex);
                                            char queryChar = queryWord.charAt(charIndex);
                                            if (wordChar == queryChar) {
                                                charIndex++;
                                                continue;
                                            }
                                            if ((wordChar != '.' || charIndex != wordLength - 1)
                                                    && (queryChar != '.' || charIndex != queryWordLength - 1)) {
                                                queryIndex++;
                                                break;
                                            }
                                        }
                                        wordIndex++;
                                        continue nextWord;
                                    }
                                }
                                // Reached when one component word matched no query word, so the
                                // component is kept.
                                break checkQuery;
                            }
                            // Every word matched a query word, so the component is skipped.
                            continue;
                        }
                        if (query == component) {
                            continue;
                        }
                    }
                }

                // Only the building name slot goes through PlaceStrings.normalize.
                if (index == 0) {
                    component = strings.normalize(component);
                }

                final boolean primary = index <= 2;

                // Each kept component goes into the full text and into either the primary or the
                // secondary text, comma-separated.
                StringBuilder all = (StringBuilder) builders.allStringBuilder;
                if (all.length() > 0) {
                    all.append(", ");
                }
                all.append(component);
                final StringBuilder appender = (StringBuilder)
                        (primary ? builders.primaryStringBuilder : builders.secondaryStringBuilder);
                if (appender.length() > 0) {
                    appender.append(", ");
                }
                appender.append(component);
                minLevel = Math.min(minLevel, index);
            }

            // Without a query, the display name of the address is put first in the full and
            // primary text, unless the full text already contains it or the name is blank.
            if (query == null) {
                String displayName = address.displayName;
                if (displayName != null && ((StringBuilder) builders.allStringBuilder).lastIndexOf(displayName) == -1) {
                    String prefix = address.displayName;
                    StringBuilder primaryBuilder = (StringBuilder) builders.primaryStringBuilder;
                    StringBuilder allBuilder = (StringBuilder) builders.allStringBuilder;
                    if (prefix != null && prefix.trim().length() != 0) {
                        if (allBuilder.length() > 0) {
                            allBuilder.insert(0, ", ");
                            allBuilder.insert(0, prefix);
                        } else {
                            allBuilder.append(prefix);
                        }
                        if (primaryBuilder.length() > 0) {
                            primaryBuilder.insert(0, ", ");
                            primaryBuilder.insert(0, prefix);
                        } else {
                            primaryBuilder.append(prefix);
                        }
                    }
                }
            }

            StringBuilder allBuilder = (StringBuilder) builders.allStringBuilder;
            StringBuilder primaryBuilder = (StringBuilder) builders.primaryStringBuilder;
            StringBuilder secondaryBuilder = (StringBuilder) builders.secondaryStringBuilder;

            // When nothing was collected, the full text falls back to StringUtils.orFallback of
            // the plain text and the query. The short text falls back to the full text, and the
            // secondary text stays null unless both the primary and secondary parts were filled.
            formatted.fullText = allBuilder.length() == 0 ? StringUtils.orFallback(address.plainText, query) : allBuilder.toString();

            formatted.shortText = primaryBuilder.length() == 0 ? formatted.fullText : primaryBuilder.toString();

            formatted.secondaryText = secondaryBuilder.length() == 0 || primaryBuilder.length() == 0 ? null : secondaryBuilder.toString();

            // The builders live in constants and are shared by every call on this instance.
            // Emptying them here lets the next call start clean and keeps the empty-builder test
            // in the query step valid.
            allBuilder.setLength(0);
            primaryBuilder.setLength(0);
            secondaryBuilder.setLength(0);
        }

        String label = (formatted == null) ? null : formatted.fullText;
        Float weight = null;
        String subtitle;
        String title;
        // Ordinal 0 takes its weight from the location accuracy, while ordinals 1 and 2 use the
        // query as the title, or the subtitle string when there is no query. For these three types
        // a completed entry is filled by fillCompletedAddress instead and returned at once.
        if (type != null) {
            switch (type.ordinal()) {
                case 0:
                    weight = (location == null) ? null : location.accuracy;
                    if (completed) {
                        fillCompletedAddress(name, query, formatted, type, location, weight, label);
                        return name;
                    }
                    // When the primary title is wanted but there is no location, the fallback
                    // title is used with no subtitle.
                    if (preferPrimary && null == location) {
                        title = strings.getFallbackTitle();
                        subtitle = null;
                    } else {
                        title = preferPrimary ? strings.getPrimaryTitle() :
                                strings.getTitle();
                        subtitle = strings.getSubtitle();
                    }
                    break;
                case 1:
                case 2:
                    if (completed) {
                        fillCompletedAddress(name, query, formatted, type, location, null, label);
                        return name;
                    }
                    title = query != null ? query : strings.getSubtitle();
                    subtitle = query != null ? strings.getSubtitle() : null;
                    break;
                // Other types get no title or subtitle, but name is still filled.
                default:
                    subtitle = null;
                    title = null;
            }
        } else {
            subtitle = null;
            title = null;
        }
        name.kind = type;
        name.prefix = title;
        name.suffix = subtitle;
        name.weight = weight;
        // Completed entries of ordinals 0 to 2 have already returned, so this is true only for
        // other or null types.
        name.primary = completed;
        name.label = label;
        name.separator = ", ";
        return name;
    }

    /**
     * Fills name for a completed entry, with primary always true; symbols must be a
     * NumberFormatter and parent a Logger2. A blank query stays as the prefix, the full text (if
     * any) becomes the suffix, and a space is the separator. Otherwise the short text becomes the
     * prefix and the secondary text the suffix. Without either text the prefix is the location as
     * "(lat, lon)", and with no location the prefix is null and an exception is logged.
     */
    public void fillCompletedAddress(SortableName name, String query, FormattedAddress formatted, LocationType type, Location2 location, Float weight, String label) {
        NumberFormatter numberFormatter = (NumberFormatter) symbols;
        boolean blank = StringUtils.isBlank(query);
        String subtitle = null;
        String separator;
        resolve: {
            if (blank) {
                if (formatted != null) {
                    String fullText = formatted.fullText;
                    if (fullText != null) {
                        subtitle = fullText;
                    }
                }
                separator = " ";
            } else {
                if (formatted != null) {
                    String shortText = formatted.shortText;
                    // Either text is enough, so the prefix can be null when only the secondary
                    // text exists.
                    if (shortText != null || formatted.secondaryText != null) {
                        subtitle = formatted.secondaryText;
                        separator = ", ";
                        query = shortText;
                        break resolve;
                    }
                }
                if (location != null) {
                    String coordinates = MessageFormatter.join5("(", numberFormatter.format(location.latitude), ", ",
                            numberFormatter.format(location.longitude), ")");
                    separator = ", ";
                    query = coordinates;
                } else {
                    ((Logger2) parent).log(new RuntimeException("Location is null for completed address."));
                    separator = ", ";
                    query = null;
                }
            }
        }

        name.kind = type;
        name.prefix = query;
        name.suffix = subtitle;
        name.weight = weight;
        name.primary = true;
        name.label = label;
        name.separator = separator;
    }

    /**
     * Needs the preference constructor: parent is the decoded map, resolver the Preferences,
     * symbols the key and constants the encoding function. Trims the map to the entry for id, then
     * always writes the encoded map back under the key.
     */
    public void publish(EntityId id) {
        Map map = (Map) parent;
        Object obj = map.get(id);
        boolean isNull = obj == null;
        int size = map.size();
        // Keep only the entry for the given id, if there is one.
        if ((!isNull && size > 1) || (isNull && size > 0)) {
            map.clear();
            if (!isNull) {
                map.put(id, obj);
            }
        }
        ((Preferences) resolver).putString((String) symbols, (String) ((Function) constants).apply(map));
    }

    /**
     * Evaluates, in this scope, the statement for each key from the expressions.q() iterator.
     * Stops after the first result that is an h_2 instance and returns it; otherwise returns the
     * last result, or n_2.p when there are no keys.
     */
    public n_2 evaluateAll(e_2 expressions) {
        n_2 lastResult = n_2.p;
        Iterator i = expressions.q();
        while (i.hasNext()) {
            Integer next = (Integer) i.next();
            n_2 result = ((ExpressionEvaluator) resolver).evaluate(this, expressions.h(next));
            lastResult = result;
            if (result instanceof h_2) {
                break;
            }
        }
        return lastResult;
    }

    /**
     * resolver must be an ExpressionEvaluator, as set by the scope constructor; the evaluator gets
     * this context so that it can resolve names.
     */
    public n_2 evaluate(n_2 statement) {
        return ((ExpressionEvaluator) resolver).evaluate(this, statement);
    }

    /**
     * Searches this scope and then each parent, and returns the innermost binding, so a name in a
     * child hides the same name in a parent. An unknown name throws IllegalArgumentException, and
     * every context in the chain must have a HashMap as symbols.
     */
    public n_2 lookup(String name) {
        FormatContext currentContext = this;
        do {
            HashMap currentSymbols = (HashMap) currentContext.symbols;
            if (currentSymbols.containsKey(name)) {
                return (n_2) currentSymbols.get(name);
            }
            currentContext = (FormatContext) currentContext.parent;
        } while (currentContext != null);
        throw new IllegalArgumentException(TextFormatter.format(name, " is not defined"));
    }

    /**
     * The new scope starts empty, shares this evaluator and falls back to this scope for names.
     */
    public FormatContext child() {
        return new FormatContext(this, (ExpressionEvaluator) resolver);
    }

    /**
     * Binds in this scope only, hiding any parent binding. A name listed in constants is left
     * untouched, and a null statement removes the binding.
     */
    public void define(String name, n_2 statement) {
        HashMap s = (HashMap) symbols;
        if (!((HashMap) constants).containsKey(name)) {
            if (statement == null) {
                s.remove(name);
            } else {
                s.put(name, statement);
            }
        }
    }

    /**
     * Same search as lookup, but answers false instead of throwing.
     */
    public boolean isDefined(String name) {
        FormatContext formatContext = this;
        HashMap symbols;
        do {
            symbols = (HashMap) formatContext.symbols;
            if (symbols.containsKey(name)) {
                return true;
            }
            formatContext = (FormatContext) formatContext.parent;
        } while (formatContext != null);
        return false;
    }

    /**
     * Updates the binding where it lives: if x is bound only in the root and a child assigns x,
     * the root's x changes. A name bound nowhere is bound in this scope. A name listed in the
     * constants of the chosen scope is not changed, and a null statement removes the binding.
     */
    public void assign(String name, n_2 statement) {
        FormatContext currentContext = this;
        HashMap currentSymbols;
        // Walk up to the scope that already holds the name.
        while (true) {
            currentSymbols = (HashMap) currentContext.symbols;
            FormatContext context = (FormatContext) currentContext.parent;
            // Stops at a scope that holds the name, at the root, or when no ancestor holds it.
            if (currentSymbols.containsKey(name) || context == null || !context.isDefined(name)) {
                break;
            }
            currentContext = context;
        }
        if (!((HashMap) currentContext.constants).containsKey(name)) {
            if (statement == null) {
                currentSymbols.remove(name);
                return;
            }
            currentSymbols.put(name, statement);
        }
    }

    /**
     * The fields become an LRU cache of at most 10 entries, an AddPaymentAccountInfo as resolver
     * (where visit reads neighbor lists), an ArrayList and a HashSet.
     */
    public FormatContext() {
        parent = new LruCache(10);
        resolver = new AddPaymentAccountInfo(0);
        symbols = new ArrayList();
        constants = new HashSet();
    }

    /**
     * Loads the map that publish trims: keyJsonize turns the string stored under key str (null if
     * absent) into a Map, and jsonize is kept to encode the map back.
     */
    public FormatContext(Preferences preferences, String str, Function keyJsonize, Function jsonize) {
        resolver = preferences;
        symbols = str;
        parent = (Map) keyJsonize.apply(preferences.getString(str, null));
        constants = jsonize;
    }

    /**
     * Each scope gets its own symbol and constant maps, so a define in one scope does not reach
     * another.
     */
    public FormatContext(FormatContext parent, ExpressionEvaluator evaluator) {
        symbols = new HashMap();
        constants = new HashMap();
        this.parent = parent;
        resolver = evaluator;
    }

    /**
     * Indexes the items of a metadata table: resolver gets two chars per item holding its
     * codepoint, and symbols gets a CodepointTrie into which each item is put. constants keeps the
     * typeface and parent keeps the table.
     */
    public FormatContext(Typeface base, MetadataTable table) {
        constants = base;
        parent = table;
        symbols = new CodepointTrie(1024);
        // A field offset of 0 means the field is absent and the count is 0. Otherwise the int
        // found there is a relative offset to a vector whose first int is its length.
        int tmm = table.offset(6);
        int length = 0;
        if (tmm != 0) {
            tmm = table.position + tmm;
            int k = table.buffer.getInt(table.buffer.getInt(tmm) + tmm);
            length = k;
        }
        // Two chars per item fit any codepoint, because Character.toChars writes one char, or a
        // surrogate pair for codepoints above U+FFFF.
        char[] data = new char[length * 2];
        resolver = data;
        int i;
        tmm = table.offset(6);
        if (tmm != 0) {
            tmm = table.position + tmm;
            int k = table.buffer.getInt(table.buffer.getInt(tmm) + tmm);
            i = k;
        } else {
            i = 0;
        }
        for (int j = 0; j < i; j++) {
            MetadataItem metadataItem = new MetadataItem(this, j);
            FlatTableView table2 = metadataItem.getTable();
            tmm = table2.offset(4);
            if (tmm != 0) {
                tmm += table2.position;
                int k = table2.buffer.getInt(tmm);
                tmm = k;
            } else {
                tmm = 0;
            }
            // Writes the codepoint of item j at index j*2; an absent field writes codepoint 0.
            Character.toChars(tmm, (char[]) resolver, j * 2);
            FlatTableView table3 = metadataItem.getTable();
            tmm = table3.offset(16);
            if (tmm != 0) {
                tmm += table3.position;
                int k = table3.buffer.getInt(table3.buffer.getInt(tmm) + tmm);
                tmm = k;
            } else {
                tmm = 0;
            }
            // Reports through Analytics.check when the codepoint vector of the item is empty or
            // absent, but the item is still put into the trie.
            boolean passer = tmm > 0;
            Analytics.check("invalid metadata codepoint length", passer);
            CodepointTrie trie = (CodepointTrie) symbols;
            FlatTableView table4 = metadataItem.getTable();
            tmm = table4.offset(16);
            if (tmm != 0) {
               tmm += table4.position;
               int k = table4.buffer.getInt(table4.buffer.getInt(tmm) + tmm);
               tmm = k;
            } else {
                tmm = 0;
            }
            // The end index is the vector length minus one, so a length of 3 covers indexes 0 to
            // 2.
            trie.put(metadataItem, 0, tmm - 1);
        }
    }
}
