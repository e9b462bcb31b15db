package app.events5

/** An event whose listed parameters are deprecated: its name and the parameter keys to drop. */
class DeprecatedEventConfig {
    var eventName: String? = null
    var deprecateParams: List<String>? = null
}
