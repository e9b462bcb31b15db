// Saves the text a user gave an address into the address store.
package addresses

import storage.AddressStore

class AddressSaver(@JvmField val store: AddressStore)
