package mh;

// Written from its callers: a typed provider (get() returns the provided object), as the generated components' factories are read.
public interface f_2<T> extends javax.inject.Provider {
    @Override
    T get();
}
