// Written from its caller (SdkServiceHolder's in-app review): the review host, the context and the foreground-activity stream.
package app.phone2

import android.content.Context

/** a: the context the review service is built from; b: the stream of Optional foreground activities. */
class InAppReviewHost(@JvmField val a: Context, @JvmField val b: Sh.l)
