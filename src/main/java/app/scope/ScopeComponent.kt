package app.scope

import app.locale2.MessageRouter

/**
 * A scope of the dependency graph as its providers read it: [services] is the message router that
 * the scope's bindings share (the graph hands it out as its "retrofit" binding).
 */
interface ScopeComponent {
    val services: MessageRouter
}
