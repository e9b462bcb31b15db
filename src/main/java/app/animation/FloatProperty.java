package app.animation;

import android.util.Property;

import app.animation2.SpinnerAnimator;

/**
 * A float property that animators write, picked by kind: 11 is a spinner's animation fraction
 * (0 to 1 over one cycle).
 */
public final class FloatProperty extends Property<Object, Float> {
    public final int kind;

    public FloatProperty(Class<Float> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object target) {
        if (kind == 11) {
            return ((SpinnerAnimator) target).fraction;
        }
        throw new IllegalStateException("No float property of kind " + kind);
    }

    @Override
    public void set(Object target, Float value) {
        if (kind == 11) {
            ((SpinnerAnimator) target).fraction = value;
            return;
        }
        throw new IllegalStateException("No float property of kind " + kind);
    }
}
