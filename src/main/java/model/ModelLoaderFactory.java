package model;

/** Creates a model loader, given the loader factories it may build on. */
public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiModelLoaderFactory factories);
}
