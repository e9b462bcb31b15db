package core;

/** The environment network request schemes are built in; the scheme registry holds it as a dependency. */
public interface RequestEnvironment {
}
