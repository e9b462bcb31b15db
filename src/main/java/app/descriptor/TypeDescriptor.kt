// Written from its caller (app.payment.threeds2.RetryableTask, kind 24): a generated class descriptor with its type parameters' descriptors.
package app.descriptor

import descriptors.SerialDescriptor

/** The descriptor of a generic class named [serialName]: [parameters] describe its type arguments. */
class TypeDescriptor(
    @JvmField val serialName: String,
    @JvmField val parameters: Array<SerialDescriptor>,
)
