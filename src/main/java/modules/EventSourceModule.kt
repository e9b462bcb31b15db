// Written from its callers (app.maps.LazyProvider): the module that provides the event source (LazyProvider kind 9).
package modules

import ui.Module

/** Binds the event source; LazyProvider builds the source itself from the context. */
class EventSourceModule : Module
