package app.acs

import java.security.interfaces.ECPublicKey

/** The 3-D Secure ACS details of a challenge: the ACS address and the ACS and SDK ephemeral public keys. */
data class AcsData(
    val acsUrl: String,
    val acsEphemPubKey: ECPublicKey,
    val sdkEphemPubKey: ECPublicKey
)
