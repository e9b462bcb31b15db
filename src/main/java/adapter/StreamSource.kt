package adapter

/** A model whose data is read as a stream; the registry resolves loaders for it. */
interface StreamSource
