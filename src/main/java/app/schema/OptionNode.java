/*
 * A node in the option graph. flagsFor maps an int input to the group reached on that input, and a
 * lenient node falls back differently from a strict one when no transition exists. isEnabled is
 * always false. Equality and hashing use depth, lenient and the transitions but not the name.
 */
package app.schema;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class OptionNode implements ModeSource {
    public final int depth;
    public final boolean lenient;
    public final String name;
    public final HashMap transitions;

    public OptionNode(int depth, String name, boolean lenient, SimpleEntry... entries) {
        this.transitions = StringUtils.toHashMap(entries);
        this.depth = depth;
        this.name = name;
        this.lenient = lenient;
    }

    @Override
    public final FeatureFlags flagsFor(int input) {
        // The int is boxed for the lookup, so only Integer keys equal to input match.
        FeatureFlags target = (FeatureFlags)this.transitions.get(input);
        FeatureFlags result = target;
        // A missing transition gives FLAG_C on a lenient node and FLAG_B otherwise, so the result
        // is never null for an absent key.
        if (target == null) {
            if (this.lenient) {
                result = FeatureFlags.FLAG_C;
            } else {
                result = FeatureFlags.FLAG_B;
            }
        }

        return result;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OptionNode) {
                OptionNode that = (OptionNode)other;
                if (this.depth == that.depth && this.lenient == that.lenient && Objects.equals(this.transitions, that.transitions)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The constant Boolean.FALSE adds the same value to every hash, so equal nodes still hash
        // alike.
        Object[] values = new Object[]{this.transitions, this.depth, Boolean.FALSE, this.lenient};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // Prints the name with the reached groups' names in braces, such as "n{g1, g2}", or "n{}"
        // with no transitions.
        StringBuilder builder = new StringBuilder();
        builder.append(this.name);
        builder.append("{");
        boolean first = true;
        Iterator iterator = this.transitions.values().iterator();

        while(iterator.hasNext()) {
            OptionGroup group = (OptionGroup)iterator.next();
            if (!first) {
                builder.append(", ");
            }

            builder.append(group.name);
            first = false;
        }

        builder.append("}");
        return builder.toString();
    }
}
