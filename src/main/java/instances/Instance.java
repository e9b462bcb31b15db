package instances;

// An object an InstanceFactory makes, one new one per call.
public interface Instance {
}
