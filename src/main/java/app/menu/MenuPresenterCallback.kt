package app.menu

/**
 * Told when a menu's sub-menu opens and when the menu closes: the menu presenter's callback
 * (androidx.appcompat.view.menu.MenuPresenter.Callback), under the name the menu code uses.
 */
typealias MenuPresenterCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
