// The registry the callback broker of the config updates fetches through; the dispatcher hands it on unchanged.
package app.callbacks2

interface CallbackRegistry
