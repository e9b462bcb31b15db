package model;

/** The set of loader factories a new model loader may build on. */
public interface MultiModelLoaderFactory {
}
