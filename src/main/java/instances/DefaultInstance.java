package instances;

// The plain Instance a factory makes when nothing more specific is asked for.
public final class DefaultInstance implements Instance {
}
