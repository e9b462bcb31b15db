package props

/** A delegated property with a value of type T, handed to a property delegate's getValue (ContextDataStoreDelegate). */
interface ExpiryField<T>
