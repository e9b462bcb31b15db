// The options of the query API, handed to its client as they are.
package clientsupport

import com.google.android.gms.common.api.b_2

class QueryOptions : b_2
