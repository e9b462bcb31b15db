package input

import address.AddressField

/** Text typed into one address field (pickup or destination); null text means the field was cleared. */
data class InputText(
    @JvmField val text: String?,
    @JvmField val field: AddressField?
)
