// The account sign-in API client that the client builder makes: it keeps what it was built with for its connection.
package signinclient

import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.h_2
import com.google.android.gms.common.api.i_2

class AccountSignInClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    /** The sign-in request keys (hosted domain, session id, prompt mode ...). */
    val signInOptions: Bundle,
    val connectionCallbacks: h_2,
    val connectionFailedListener: i_2,
) : c_2
