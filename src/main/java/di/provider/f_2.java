package di.provider;

// A provider handed to the generated component factories; get() returns its object.
public interface f_2 extends javax.inject.Provider {
}
