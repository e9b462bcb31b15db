package model;

/**
 * An empty model that a validation fills; each createModel call gives a new one.
 */
public final class Model {
}
