package di.provider;

/**
 * Provider of one dependency under its shortened name: the common supertype of the bindings
 * (inject.Source, InstanceFactory) that the components keep and cast to their own provider classes.
 */
public interface f_2 {
    Object get();
}
