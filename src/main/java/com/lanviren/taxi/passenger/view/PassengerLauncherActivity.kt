/*
 * Runs the passenger launcher screen: it insists on being started with MAIN and a single LAUNCHER
 * category and otherwise relaunches itself as the root of a new task, then applies the themed
 * window and launcher layout, starts a background task and forwards deep link or extras data as
 * NavigationInfo. Every lifecycle method goes through the LauncherDelegate created in onCreate,
 * whose activity is this screen, so that field must be set before any of them run. onResume may
 * swap in a new component when no live callback is attached and then restarts the delegate.
 * onPostResume runs an install task on the main thread, and onDestroy disables navigation and
 * clears the started flag on finish. From Android 12, Back sends the task to the background
 * instead of closing the screen.
 */
package com.lanviren.taxi.passenger.view

import appearance.WindowAppearance

import callbacks.DelegateCallback

import config.AppConfig

import delegate.LauncherDelegate

import dialogs.DialogCreator

import launcher.LauncherActivity
import launcher.LauncherComponent

import app.navigation.NavigationInfo

import navigation.NavigationInfoProvider

import app.checks.Preconditions

import screens.LauncherScreen

import security.InstallTask

import state.ActivityCallback

import styles.TextViewStyler

import tasks.BackgroundTask

import ui.AnimationType

import ui.ViewUtils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.lanviren.taxi.android.application.AndroidChildManager
import avas.ride.taxi.maldives.passenger.R

/**
 * Launcher activity whose lifecycle work is routed through launcherDelegate.
 */
class PassengerLauncherActivity : LauncherActivity(), LauncherScreen {

    /**
     * Set in onCreate before super.onCreate; every other callback reads it, so any access before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var launcherDelegate: LauncherDelegate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val delegate = launcherDelegate
        // Only request code 1024 with RESULT_OK restarts the delegate; other results just go to
        // the superclass.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            delegate.start()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // From Android 12 (API 31) the task is moved back, keeping this activity and its task
        // alive; older versions use the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val initializer = DialogCreator(5)
        val launcherDelegate = LauncherDelegate(0)
        launcherDelegate.activity = this
        launcherDelegate.dialogCreator = initializer
        val launchIntent = intent
        val intentCategories = launchIntent.categories
        // Example: an intent with ACTION_MAIN and categories {LAUNCHER, DEFAULT} fails the
        // exactly-one-category check and triggers a relaunch.
        if (!Intent.ACTION_MAIN.equals(launchIntent.action) ||
            intentCategories == null ||
            intentCategories.size != 1 ||
            !intentCategories.contains(Intent.CATEGORY_LAUNCHER)
        ) {
            // The activity must only be started with ACTION_MAIN and CATEGORY_LAUNCHER,
            // so it is relaunched as the root of a new task
            Log.w(
                toString(),
                this.javaClass.toString() + " is standard activity" +
                    " but with single task launch mode behavior. Start the activity only with ACTION_MAIN action" +
                    " and category CATEGORY_LAUNCHER. Restarting activity..."
            )
            applyTransition(AnimationType.DEFAULT_SYSTEM)

            val newIntent = Intent(
                applicationContext,
                this.javaClass
            )
            newIntent.action = Intent.ACTION_MAIN
            // NEW_TASK with CLEAR_TASK drops the current task so the new launch becomes its root;
            // data and extras are copied so a deep link survives the restart.
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            newIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            newIntent.data = launchIntent.data
            launchIntent.extras?.let { newIntent.putExtras(it) }
            applicationContext.startActivity(newIntent)
        }
        // The setup below still runs for this instance after the relaunch has been requested.
        this.launcherDelegate = launcherDelegate
        super.onCreate(savedInstanceState)
        val delegate = this.launcherDelegate
        val typedValue = TypedValue()
        val activity = delegate.activity as PassengerLauncherActivity
        activity.theme.resolveAttribute(R.attr.windowAppearanceVariant, typedValue, true)
        // Any non-zero data value of the theme attribute counts as true.
        WindowAppearance.setupWindowAppearance(activity, typedValue.data != 0)
        // If the activity is already finishing, the layout and child manager wiring are skipped.
        if (!activity.isFinishing) {
            (activity.component.session.childManager as AndroidChildManager).activity = activity
            activity.hasCustomLayout = true
            ViewUtils.setContentView(activity, R.layout.activity_launcher)

            val textView = activity.findViewById<View>(R.id.launcher_app_name) as TextView
            TextViewStyler.applyStyle(textView, 7)
            textView.text = AppConfig.current.appName as String
        }

        // Started on a plain thread on every onCreate, whether or not the activity is finishing.
        Thread(BackgroundTask(activity.applicationContext, 3)).start()

        if (!activity.isFinishing) {
            // Handle navigation info
            val intent2 = activity.intent
            if (intent2 != null) {
                val navigationInfoObservable = NavigationInfoProvider.navigationInfoObservable
                // Check if it has been already handled
                if (intent2 !== NavigationInfoProvider.lastIntent) {
                    NavigationInfoProvider.lastIntent = intent2
                    // Checking of intent
                    val action = intent2.action
                    val categories = intent2.categories ?: emptySet()

                    // An intent with no categories passes containsAll, because an empty set is
                    // contained in any set.
                    if (action != null && NavigationInfoProvider.intent_universal_links_navigation
                            .contains(action) && NavigationInfoProvider.BROWSABLE_CATEGORIES
                            .containsAll(categories)) {

                        val uri = intent2.data
                        if (uri != null) {
                            // Take the navigation params from the query
                            val queryParams = uri.queryParameterNames.associateWith {
                                uri.getQueryParameter(it)
                            }

                            // Notify observable
                            if (!queryParams.isEmpty()) {
                                navigationInfoObservable.onNext(NavigationInfo(
                                    HashMap(queryParams)
                                ))
                                return
                            }
                        } else {
                            // Take the navigation params from the extras
                            val extras = intent2.extras
                            if (extras != null) {
                                val params = extras.keySet().associateWith {
                                    // Null extra values become empty strings, and all others use
                                    // toString.
                                    extras.get(it)?.toString() ?: ""
                                }
                                val map: MutableMap<String, String> = params.toMutableMap()

                                // A delivery url param means a delivery order
                                if (!map.isEmpty()) {
                                    // Example: extras {DeliveryUrl=x, id=7} become {DeliveryUrl=x,
                                    // id=7, NAVIGATION_INFO_TYPE=DELIVERY_ORDER_TYPE}.
                                    if (map.containsKey("DeliveryUrl")) {
                                        map["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                                    }

                                    // Notify observable
                                    navigationInfoObservable.onNext(NavigationInfo(
                                        HashMap(map)
                                    ))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        val delegate = launcherDelegate

        val activity = delegate.activity as PassengerLauncherActivity
        val component = activity.component
        // Navigation is disabled on every destroy, including recreation for a configuration
        // change.
        component.disableNavigation()
        // started is cleared only when the screen is really finishing, not when it is being
        // recreated.
        if (activity.isFinishing) {
            delegate.started = false
        }
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()

        val delegate = launcherDelegate
        val activity = delegate.activity as PassengerLauncherActivity
        val callback =
            DelegateCallback(delegate, 13)
        // The main-thread check runs before the install task is created and executed.
        Preconditions.checkMainThread("Must be called on the UI thread")
        InstallTask(activity, callback).execute()
    }

    override fun onResume() {
        super.onResume()

        val delegate = launcherDelegate
        val activity = delegate.activity as PassengerLauncherActivity
        val presentation = activity.component.lifecycleObservable
        // Acts only when there is no lifecycle callback or the one present is detached.
        if (!presentation.isPresent || (presentation.get() as ActivityCallback).detached) {
            if (!activity.isFinishing) {
                // A fresh component is made only in lock task mode; otherwise the state is just
                // logged as a warning.
                if ((activity.getSystemService(
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
                ) {
                    val viewElement = activity.component
                    viewElement.disableNavigation()
                    // Release the old component before replacing it
                    val app = viewElement.app
                    if (app != null) {
                        // Callback and session are cleared before release and app after it, so the
                        // old component keeps none of these links once replaced.
                        viewElement.callback = null
                        viewElement.session = null
                        app.subComponent.release(viewElement)
                        viewElement.app = null
                    }
                    activity.component = LauncherComponent(activity)
                    activity.component.attach(activity, null)
                } else {
                    activity.logger.warn(
                        "Unknown state of application. LauncherActivity is resumed" +
                            " but has no any active callback."
                    )
                }
            }
        }
        // Runs on every resume, whether or not the component was replaced.
        delegate.start()
    }

    /** The platform's back handling, without this screen's own (moving the task back). */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /** Runs the platform's back handling of the activity (superOnBackPressed). */
        @JvmStatic
        fun invokeSuperOnBackPressed(activity: PassengerLauncherActivity) {
            activity.superOnBackPressed()
        }
    }
}
