// The platform a payment runs on: the app's native payment sheet or a web page.
package domain

enum class Platform {
    NATIVE,
    WEB,
}
