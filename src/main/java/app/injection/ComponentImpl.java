package app.injection;

/** The component that a factory is created for. */
public interface ComponentImpl {
}
