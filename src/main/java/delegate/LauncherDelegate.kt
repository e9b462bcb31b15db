package delegate

import android.app.Activity
import dialogs.DialogCreator

/**
 * Runs the launcher's start once per creation; started is cleared when the launcher really
 * finishes. It hands on to the start-up flow: the scope's controller 0 (sign-in, then home).
 */
class LauncherDelegate(val kind: Int) {
    lateinit var activity: Activity
    lateinit var dialogCreator: DialogCreator
    var started = false

    fun start() {
        if (started) return
        started = true
        val scope: app.processor.Processor = com.lanviren.taxi.passenger.application.PassengerApp.fromContext(activity).subComponent.createScope(this)
        // The launcher is the start-up flow's first view: with it started, the flow's view start step is done.
        (scope.getController(0) as? app.creditcard.AddCreditCardController)?.startStep?.activate()
    }
}
