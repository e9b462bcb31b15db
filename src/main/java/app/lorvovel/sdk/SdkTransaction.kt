// One 3DS2 SDK transaction, identified by the id it was opened with.
package app.lorvovel.sdk

import java.util.UUID

data class SdkTransaction(val sdkTransactionId: UUID)
