// The provider of the mobile backend's parameters, which BackendClient holds and the backend service is built on.
package app.mobilebackend

interface MobileBackendParametersProvider
