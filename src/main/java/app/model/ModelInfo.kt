// What a handler's prepareFetcher gives once its fetcher exists.
package app.model

class ModelInfo
