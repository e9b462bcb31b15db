package kotlinx.parcelize

/**
 * Stand-in for kotlin-parcelize: marks a class whose Parcelable code the parcelize compiler plugin
 * would generate. The build has no such plugin, so a marked class writes and reads its parcel
 * itself.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
