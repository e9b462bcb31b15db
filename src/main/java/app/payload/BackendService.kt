// The mobile backend's service, built on the backend client (ComponentProvider kind 9); the background loader and the walking-tile provider are given it.
package app.payload

import app.backend.BackendClient

class BackendService(@JvmField val client: BackendClient)
