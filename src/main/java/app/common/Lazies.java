package app.common;

/** The base of the host providers and resolvers: what they share is only their kind. */
public abstract class Lazies {
}
