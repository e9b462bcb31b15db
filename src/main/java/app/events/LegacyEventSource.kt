// Written from its callers (app.maps.LazyProvider): the event source for devices below API 31, which needs no context.
package app.events

class LegacyEventSource
