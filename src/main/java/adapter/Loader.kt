package adapter

import model.ModelLoader

/** A loader made by a loader factory from the registry: turns a model into the fetcher of its data. */
interface Loader : ModelLoader
