package host

import app.emergency.BaseActivity

/**
 * An activity that hosts result launchers (registerForResult, which every BaseActivity has: the
 * SubscriptionHost screens register on BaseActivity itself).
 */
open class HostActivity : BaseActivity()
