package di.provider;

/**
 * Gives the instance it stands for (a provider of one dependency).
 */
public interface InstanceFactory extends javax.inject.Provider, provider.InstanceProvider {
    Object get();
}
