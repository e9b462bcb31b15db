package common

/** The texts shared by several screens that a localized strings set gives: two items joined by the language's "and". */
interface CommonStrings {
    fun String.joinWithAnd(other: String): String
}
