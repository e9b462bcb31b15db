package ui

/**
 * A part of the app component's graph; PassengerApp hands the component its modules in order.
 */
interface Module
