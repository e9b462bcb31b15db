package passenger

import ui.Module

/**
 * The passenger app's own bindings; the component adds it after all the others.
 */
class PassengerModule : Module
