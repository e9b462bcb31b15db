// The options of the credentials API, handed to its client as they are.
package credentialoptions

import com.google.android.gms.common.api.b_2

class CredentialOptions : b_2
