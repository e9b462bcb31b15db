package factory

/**
 * The app component's default factory.
 */
class DefaultFactory
