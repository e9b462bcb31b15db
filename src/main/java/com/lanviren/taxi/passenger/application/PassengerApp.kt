/*
 * Builds the app-wide p_2 object on first request from platform components, a factory, a
 * navigation view model and an ordered module list, and builds a Cache over it; both are kept in
 * fields and reused afterwards. At startup it resets logging and may wire remote logging and crash
 * event sending. It then creates one notification channel per configured id, registers a cloud
 * message listener, stores the application context and registers two activity result contracts,
 * all before the platform's own onCreate runs. Since onCreate reads appComponent when verbose
 * crash reporting is on, the graph can be built during startup rather than at first use.
 * fromContext lets services and other contexts reach this instance.
 */
package com.lanviren.taxi.passenger.application

import activityresult.PermissionLauncher
import activityresult.ResolutionLauncher

import appcontext.ContextHolder

import app.emergency.BaseActivity

import events.Cache

import channels.NotificationChannels

import config.AppConfig

import configuration.ConfigurationState

import crash.CrashReporter

import di.PlatformGraph

import extensions.ExtensionModule

import factory.DefaultFactory

import features.FeatureFlagModule
import features.FeatureModule
import features.FeatureSetModule

import listeners.MessageListener

import app.util4.CompositeList

import log.LoggerFactory

import logging.BaseLogger
import logging.CrashEventSender
import logging.LoggerFactoryImpl
import logging.Logging
import logging.RemoteLogger

import app.logging.LogLevel

import modules.BaseModule
import modules.ContextModule
import modules.CoreModule
import modules.DefaultModule

import notifications.NotificationManagerWrapper

import passenger.PassengerModule

import platform.PlatformComponents

import plugins.PluginModule

import ui.Module

import app.presentation.DefaultViewModel

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings

import com.google.firebase.messaging.p_2
import com.lanviren.taxi.android.application.AndroidChildManager
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import avas.ride.taxi.maldives.passenger.R

/**
 * Process-wide Application that owns the lazily built component graph and the startup setup of
 * logging, channels and messaging.
 */
class PassengerApp : Application() {

    @JvmField
    var appComponentInstance: p_2? = null

    /**
     * Backing field for subComponent, filled lazily in the same way.
     */
    @JvmField
    var subComponentInstance: Cache? = null

    val appComponent: p_2
        get() {
            // Built only once, so every later read returns the stored instance and the module list
            // below is fixed after the first access.
            if (appComponentInstance == null) {
                val platformComponents = PlatformComponents(this, AndroidChildManager.eventSubject)
                var modules: List<Module> = listOf(ContextModule(this))
                val viewModel = DefaultViewModel()
                // The navigator follows the activity in front, the one it opens screens from.
                registerActivityLifecycleCallbacks(viewModel)
                val factory = DefaultFactory()
                // Second group, combined with the context module list through CompositeList.
                val defaultModules = arrayOf<Module>(CoreModule(0), BaseModule(), DefaultModule())
                // Combine the context modules with the default ones
                if (!modules.isEmpty()) {
                    modules = CompositeList(modules, defaultModules, 1) as List<Module>
                } else if (modules.isEmpty()) {
                    modules = Arrays.asList(*defaultModules)
                }
                // Module order is the combined context/default group first, then the fixed second
                // group, and that order carries into the component's module list.
                val moduleLists = arrayOf<List<Module>?>(
                    modules,
                    Arrays.asList<Module>(
                        CoreModule(1), DefaultModule(2), PluginModule(), FeatureModule(1), FeatureModule(0),
                        FeatureSetModule(), DefaultModule(1), ExtensionModule(), FeatureFlagModule()
                    )
                )
                val allModules = ArrayList<Module>()
                // Walks both slots, skipping a null slot; both are set above.
                for (i in 0 until 2) {
                    val list = moduleLists[i]
                    if (list != null) {
                        allModules.addAll(list)
                    }
                }
                val component = p_2()
                component.a = PlatformGraph(platformComponents)
                component.b = factory
                component.c = viewModel
                // The copy is stored on the component before PassengerModule is appended, but it
                // is the same ArrayList, so the component still sees PassengerModule as its last
                // module.
                val componentModules = ArrayList<Module>(allModules)
                component.d = componentModules
                componentModules.add(PassengerModule())
                appComponentInstance = component
            }
            return appComponentInstance!!
        }

    val subComponent: Cache
        get() {
            // Reading appComponent here forces the main graph to exist first, so the Cache always
            // refers to a built component.
            if (subComponentInstance == null) {
                val component = this.appComponent
                val cache = Cache()
                cache.subscribers = HashSet()
                cache.component = component
                subComponentInstance = cache
            }
            return subComponentInstance!!
        }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Only raises a shared flag; code reading ConfigurationState decides what to refresh.
        ConfigurationState.changed = true
    }

    override fun onCreate() {
        // Initialize log system
        val activityLogger = Logging.registry
        // Clearing first keeps a repeated startup in the same process from stacking duplicate
        // loggers.
        activityLogger.loggers.clear()
        LoggerFactory.delegate = LoggerFactoryImpl()

        if (AppConfig.current.loggingEnabled) {
            // Minimum level follows the crash reporter's verbose setting: DEBUG when verbose,
            // otherwise INFO.
            val remoteLogger: BaseLogger = RemoteLogger(2)
            remoteLogger.minLevel =
                if (CrashReporter.getInstance().settings.verbose)
                    LogLevel.DEBUG
                else LogLevel.INFO
            activityLogger.loggers.add(remoteLogger)
            CrashReporter.getInstance().setEnabled(true)

            if (CrashReporter.getInstance().settings.verbose) {
                try {
                    // Reading appComponent here builds the whole graph if it does not exist yet; a
                    // sender that is already running is only flagged pending rather than asked to
                    // send a second time at once.
                    val sender = (this.appComponent.a as PlatformGraph).crashEventSender.get() as CrashEventSender
                    if (!sender.running) {
                        sender.send()
                    } else {
                        sender.pending = true
                    }
                } catch (e: Throwable) {
                    // Failures go to the remote logger, and a failure while logging is swallowed
                    // so startup continues.
                    try {
                        remoteLogger.log(LogLevel.ERROR, "CrashEventSender", null, null, e)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        // Example: asap_booking_channel gets the ASAP booking name and description,
        // IMPORTANCE_HIGH and the raw/asap_booking sound, while channel_status_change is the only
        // id with IMPORTANCE_DEFAULT and an empty sound URI.
        for (channelId in NotificationChannels.channelIds) {
            // Create each notification channel
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Ids not listed here, such as channel_default_custom_sound, fall back to the default
            // channel name.
            val channelName = when (channelId) {
                "channel_notification_center" -> getString(R.string.notification_channel_center_name)
                "channel_default" -> getString(R.string.notification_channel_default_name)
                "asap_booking_channel" -> getString(R.string.notification_channel_asap_booking_name)
                "channel_status_change" -> getString(R.string.notification_channel_status_change_name)
                "pre_booking_channel" -> getString(R.string.notification_channel_pre_booking_name)
                else -> getString(R.string.notification_channel_default_name)
            }
            val importance = when (channelId) {
                "channel_status_change" -> NotificationManager.IMPORTANCE_DEFAULT
                else -> NotificationManager.IMPORTANCE_HIGH
            }
            val channel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            // Custom sounds point at raw resources in this package; channel_default and unknown
            // ids use the system default notification sound.
            val sound = when (channelId) {
                "channel_notification_center" ->
                    Uri.parse("android.resource://" + packageName + "/raw/default_sound")
                "asap_booking_channel" ->
                    Uri.parse("android.resource://" + packageName + "/raw/asap_booking")
                "channel_status_change" -> Uri.EMPTY
                "pre_booking_channel" ->
                    Uri.parse("android.resource://" + packageName + "/raw/pre_booking")
                "channel_default_custom_sound" ->
                    Uri.parse("android.resource://" + packageName + "/raw/default_sound")
                else -> Settings.System.DEFAULT_NOTIFICATION_URI
            }
            channel.setSound(
                sound,
                audioAttributes
            )
            // channel_notification_center is left without a description.
            channel.description = when (channelId) {
                "channel_notification_center" -> null
                "channel_default" -> getString(R.string.notification_channel_default_description)
                "asap_booking_channel" -> getString(R.string.notification_channel_asap_booking_description)
                "channel_status_change" -> getString(R.string.notification_channel_status_change_description)
                "pre_booking_channel" -> getString(R.string.notification_channel_pre_booking_description)
                else -> getString(R.string.notification_channel_default_description)
            }
            // Android ignores later changes to the sound and importance of a channel that already
            // exists, so edits to them here only reach channels created fresh.
            NotificationManagerWrapper(this as Context)
                .manager.createNotificationChannel(channel)
        }

        // Adds to the messaging service's static listener list, once per onCreate call.
        FirebaseCloudMessagingService.listeners.add(
            MessageListener(
                this,
                24
            )
        )

        // Kept in a static holder so code without a Context can reach the application context.
        ContextHolder.appContext = getApplicationContext()

        val contracts = BaseActivity.activityResultContracts
        // If add reports that the contract was not added, startup stops with an exception instead
        // of continuing.
        if (!contracts.add(ResolutionLauncher.contract)) {
            throw RuntimeException("ActivityResultContract already added to the current contracts")
        }
        if (!contracts.add(PermissionLauncher.contract)) {
            throw RuntimeException("ActivityResultContract already added to the current contracts")
        }
        // The platform's onCreate runs only after all of the setup above.
        super.onCreate()
    }

    companion object {

        @JvmStatic
        fun fromContext(context: Context): PassengerApp {

            // A Service returns its Application directly; any other context goes through
            // applicationContext, and the cast throws ClassCastException if that is not an
            // Application.
            val application = if (context is Service)
                context.application
            else
                context.applicationContext as Application

            // Any other Application class is rejected with a RuntimeException naming the expected
            // class.
            if (application is PassengerApp)
                return application
            else {
                val runtimeException = RuntimeException("The application does not extend class " + PassengerApp::class.java.name)
                throw runtimeException
            }
        }
    }
}
