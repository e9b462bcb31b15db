package app.holder;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recycler.BaseItemHolder;
import viewholder.IndexedViewHolderFactory;
import viewholder.ViewHolderFactory;
import registry.ValueRegistry;

/**
 * Small shared helpers: an enum's constants as a registry, key/value pairs as a Bundle, and a
 * counter event sent to analytics under a prefix.
 */
public final class Closer implements ViewHolderFactory, IndexedViewHolderFactory {
    private Closer() {
        this.kinds = null;
        this.createHolder = null;
    }

    /** Row kinds of a list (the view type is a kind's ordinal) and the function that builds a kind's holder. */
    public final Enum<?>[] kinds;
    public final Function2 createHolder;

    /**
     * A list's row factory (TransactionsViewFactory): [createHolder] gets the row's kind and a
     * function that inflates a layout id into the list.
     */
    public Closer(Enum<?>[] kinds, Function2 createHolder) {
        this.kinds = kinds;
        this.createHolder = createHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseItemHolder createViewHolder(final ViewGroup parent, int viewType) {
        Function1<Integer, View> inflate = layout -> LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return (BaseItemHolder) createHolder.invoke(kinds[viewType], inflate);
    }

    @Override
    public BaseItemHolder createViewHolder(ViewGroup parent) {
        return createViewHolder(parent, 0);
    }

    /** The constants of an enum, in declaration order, as a registry that finds them by ordinal. */
    public static ValueRegistry registryOf(Enum<?>[] values) {
        return new EnumRegistry(values);
    }

    public static ValueRegistry entriesOf(Enum<?>[] values) {
        return registryOf(values);
    }

    /** An unmodifiable list of an enum's constants; a constant is found at its ordinal. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class EnumRegistry extends AbstractList implements ValueRegistry, RandomAccess, Serializable {
        private final Enum<?>[] entries;

        EnumRegistry(Enum<?>[] entries) {
            this.entries = entries.clone();
        }

        @Override
        public Object get(int index) {
            return entries[index];
        }

        @Override
        public int size() {
            return entries.length;
        }

        @Override
        public boolean contains(Object element) {
            return indexOf(element) >= 0;
        }

        @Override
        public int indexOf(Object element) {
            if (!(element instanceof Enum)) return -1;
            int ordinal = ((Enum<?>) element).ordinal();
            return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
        }

        @Override
        public int lastIndexOf(Object element) {
            return indexOf(element);
        }
    }

    /** A Bundle holding each pair; a value of a type a Bundle can't hold is refused. */
    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The texts kept for each locale tag ("ru", "pt-BR", ...); FallbackSupplier looks them up. */
    private static final java.util.Map<String, Object> STRING_SOURCES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The texts kept for the locale tag, or null when there are none. */
    public static Object lookup(String tag) {
        return tag == null ? null : STRING_SOURCES.get(tag);
    }

    /** Counts one event named prefix + name. */
    public static void track(FirebaseAnalytics analytics, String prefix, String name) {
        analytics.logEvent(prefix + name, null);
    }
}
