// The privacy module: the privacy codes the app settings name, and whether the module is on (it is only
// with at least one code).
package app.privacy

object PrivacyModule {
    @JvmField
    var codes: Set<String>? = null

    @JvmField
    var enabled: Boolean = false
}
