package app.dispatch5;

import java.lang.annotation.Annotation;
import java.util.Objects;

/**
 * Names a component by its type and, optionally, a qualifier annotation; two qualifiers name the
 * same component when both parts are equal.
 */
public final class Qualifier<T> {

    /** The marker used when no qualifier annotation is given. */
    private @interface Unqualified {
    }

    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public Qualifier(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The component of this type without a qualifier annotation. */
    public static <T> Qualifier<T> of(Class<T> type) {
        return new Qualifier<>(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Qualifier)) {
            return false;
        }
        Qualifier<?> that = (Qualifier<?>) other;
        return type.equals(that.type) && qualifier.equals(that.qualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, qualifier);
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
