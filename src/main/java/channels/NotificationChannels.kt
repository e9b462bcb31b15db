package channels

/**
 * Ids of the notification channels the application creates at start.
 */
object NotificationChannels {
    @JvmStatic
    val channelIds = listOf(
        "channel_notification_center",
        "channel_default",
        "asap_booking_channel",
        "channel_status_change",
        "pre_booking_channel",
        "channel_default_custom_sound"
    )
}
