// The Google sign-in API client (the builder's type 4); it keeps the sign-in options and what it was built with for its connection.
package googlesignin

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleAccountClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    val options: GoogleSignInOptions?,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
) : c_2
