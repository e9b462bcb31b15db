package inject;

/** Hands out the instance of one part of a network scheme on request (a provider the registry keeps). */
public interface InstanceSource extends Provider {
}
