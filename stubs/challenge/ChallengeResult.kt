// Stand-in for the Stripe 3DS2 SDK's ChallengeResult, under the name the app's code uses.
package challenge

/** How a 3DS2 challenge ended, as the challenge screen reports it; [uiTypeCode] is the challenge's UI type. */
open class ChallengeResult(@JvmField val uiTypeCode: String?)
