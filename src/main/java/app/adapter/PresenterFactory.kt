package app.adapter

/**
 * Builds the presenter for one described part of a screen.
 */
interface PresenterFactory {
    fun create(descriptor: ViewDescriptor): Presenter
}
