package app.ui.api

import android.content.Context
import app.analytics.Analytics
import app.localization.LocalizedStrings3
import presentation.Navigator

/** What a screen's parts share: its context, analytics, strings, navigator and controller. */
interface ScreenComponents {
    fun getContext(): Context

    fun getAnalytics(): Analytics

    fun getStrings(): LocalizedStrings3

    fun getNavigator(): Navigator

    fun getController(): Controller
}
