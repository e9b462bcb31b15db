package app.checkout2

/** What gives the host screen payment authentications are started from (its authenticators' owner). */
interface HostProvider
