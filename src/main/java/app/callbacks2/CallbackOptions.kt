// The options the callback broker of the config updates is built with; the dispatcher hands them on unchanged.
package app.callbacks2

interface CallbackOptions
