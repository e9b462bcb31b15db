// The options of the proxy API; its client is built without them.
package proxyoptions

import com.google.android.gms.common.api.b_2

class ProxyOptions : b_2
