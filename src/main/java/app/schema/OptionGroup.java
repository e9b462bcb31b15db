/*
 * A group in a graph of options: modeFor follows an int input to an OptionNode, and
 * OptionNode.flagsFor leads back to groups. The group carries three flags. isFlagA reports
 * terminal, isFlagC reports open and isFlagB is always false. Equality and hashing use the targets
 * and both flags but not the name, so groups with different names can be equal.
 */
package app.schema;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class OptionGroup implements FeatureFlags {
    public final HashMap targets;
    public final boolean terminal;
    public final String name;
    public final boolean open;

    public
    OptionGroup(String name, boolean terminal, boolean open, SimpleEntry... entries) {
        // The entries become the input-to-node map that modeFor reads.
        this.targets = StringUtils.toHashMap(entries);
        this.name = name;
        this.terminal = terminal;
        this.open = open;
    }

    @Override
    public final boolean isFlagA() {
        return this.terminal;
    }

    @Override
    public final boolean isFlagB() {
        return false;
    }

    @Override
    public final boolean isFlagC() {
        return this.open;
    }

    @Override
    public final ModeSource modeFor(int input) {
        // get boxes input to an Integer, so a lookup only finds entries whose keys are Integer
        // values equal to input.
        ModeSource target = (ModeSource)this.targets.get(input);
        ModeSource result = target;
        if (target == null) {
            // An input with no entry falls back to MODE_SECONDARY, so the method never returns
            // null from a missing key.
            result = ModeSource.MODE_SECONDARY;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OptionGroup) {
                OptionGroup that = (OptionGroup)other;
                if (this.terminal == that.terminal) {
                    if (this.open == that.open) {
                        if (Objects.equals(this.targets, that.targets)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal groups on equal hashes.
        Object[] values = new Object[]{this.targets, this.terminal, this.open};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.name);
        // Only a group that is neither terminal nor open lists its targets. For example, group "A"
        // with nodes "x" and "y" prints "A->x, y", in the map's iteration order.
        if (!this.terminal && !this.open) {
            boolean first = true;
            builder.append("->");
            Collection values = this.targets.values();
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
                // Every target value is cast to OptionNode to read its name.
                OptionNode node = (OptionNode)iterator.next();
                if (!first) {
                    builder.append(", ");
                }

                builder.append(node.name);
                first = false;
            }

            return builder.toString();
        } else {
            return builder.toString();
        }
    }
}
