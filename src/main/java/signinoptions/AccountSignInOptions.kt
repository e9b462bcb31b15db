// The options of the account sign-in API; the client builder writes its sign-in keys itself, so they carry no values.
package signinoptions

import com.google.android.gms.common.api.b_2

class AccountSignInOptions : b_2
