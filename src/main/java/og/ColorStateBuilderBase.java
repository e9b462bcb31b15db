package og;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a state list (colours or drawables): each added entry is a value with the state flags
 * it needs (null: any); build() makes the list, entries in the order added (the first match wins).
 */
public abstract class ColorStateBuilderBase<T, R> {
    public final List<int[]> states = new ArrayList<>();
    public final List<T> values = new ArrayList<>();

    /** Adds an entry; each flag is required on (TRUE), off (FALSE) or not looked at (null). */
    public final void addState(T value, Boolean enabled, Boolean pressed, Boolean focused, Boolean hovered,
                               Boolean checked, Boolean selected, Boolean activated) {
        int[] attrs = {android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr.state_focused,
                android.R.attr.state_hovered, android.R.attr.state_checked, android.R.attr.state_selected,
                android.R.attr.state_activated};
        Boolean[] flags = {enabled, pressed, focused, hovered, checked, selected, activated};
        List<Integer> spec = new ArrayList<>();
        for (int i = 0; i < attrs.length; i++) {
            if (flags[i] != null) {
                spec.add(flags[i] ? attrs[i] : -attrs[i]);
            }
        }
        int[] stateSet = new int[spec.size()];
        for (int i = 0; i < stateSet.length; i++) {
            stateSet[i] = spec.get(i);
        }
        states.add(stateSet);
        values.add(value);
    }

    /** Kotlin's default-arguments form of addState: a set bit i+1 of mask leaves flag i at null. */
    @SuppressWarnings("unchecked")
    public static void addState$default(ColorStateBuilderBase builder, Object value, Boolean enabled, Boolean pressed,
                                        Boolean focused, Boolean hovered, Boolean checked, Boolean selected,
                                        Boolean activated, int mask, Object marker) {
        builder.addState(value,
                (mask & 2) != 0 ? null : enabled,
                (mask & 4) != 0 ? null : pressed,
                (mask & 8) != 0 ? null : focused,
                (mask & 16) != 0 ? null : hovered,
                (mask & 32) != 0 ? null : checked,
                (mask & 64) != 0 ? null : selected,
                (mask & 128) != 0 ? null : activated);
    }

    public final R build() {
        return build(states, values);
    }

    protected abstract R build(List<int[]> states, List<T> values);
}
