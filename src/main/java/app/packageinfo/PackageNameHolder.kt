package app.packageinfo

/**
 * The app's package name, provided to the components that report or compare it.
 */
data class PackageNameHolder(val packageName: String)
