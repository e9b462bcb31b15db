package fields

/** A delegated property, handed to ObservableHolder's getValue/setValue and to its change listener. */
interface ExpiryField
