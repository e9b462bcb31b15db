package app.adapter

/** Describes one part of a screen that a [PresenterFactory] builds a presenter for. */
interface ViewDescriptor
