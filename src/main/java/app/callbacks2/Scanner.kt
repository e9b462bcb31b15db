// Written from its caller (app.config.CallbackDispatcher, kind 6): the scanner the config-update broker is built with; the dispatcher hands it on unchanged.
package app.callbacks2

interface Scanner
