package transport

/** Makes transports: the named channel to the backend that events are sent over. */
interface TransportFactory
