package mh;

// A factory provider of the generated components: get() builds the object for its kind. It is a
// di.provider.ProviderBinding, as the components hold their factories among their bindings.
public interface c_2 extends javax.inject.Provider, di.provider.ProviderBinding {
}
