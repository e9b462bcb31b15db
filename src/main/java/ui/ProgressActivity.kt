package ui

import app.emergency.BaseActivity

/**
 * Base of the screens that show a progress state while their presenter works (the profile
 * deletion screen); the type parameters name the screen's presenter, navigator and callbacks.
 */
abstract class ProgressActivity<P, N, C> : BaseActivity()
