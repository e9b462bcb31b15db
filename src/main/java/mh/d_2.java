package mh;

// Written from its callers: a provider passed to a component's factory as its first source; get() returns the provided object.
public interface d_2 extends javax.inject.Provider {
}
