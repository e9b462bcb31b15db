// The client of the mobile backend: it holds the provider of the backend's parameters, and the backend service is built on it.
package app.backend

import app.mobilebackend.MobileBackendParametersProvider

class BackendClient(
    @JvmField val parameters: MobileBackendParametersProvider
)
