package model;

import fetch.DataFetcher;

/** Turns a model (a URI, a path) into the fetcher that loads its data, for the models it handles. */
public interface ModelLoader {
    boolean handles(Object model);

    DataFetcher buildFetcher(Object model);
}
