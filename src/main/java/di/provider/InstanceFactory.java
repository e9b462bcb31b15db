package di.provider;

/**
 * Gives the instance it stands for (a provider of one dependency).
 */
public interface InstanceFactory extends f_2, provider.InstanceProvider {
    Object get();
}
