package eventbinding

/**
 * One codeless event binding from the server: the event to log, how it is triggered, on which app
 * version, the view path that identifies the view, the parameters read from it, and the component
 * and activity it belongs to.
 */
data class EventMapping(
    val eventName: String,
    val method: MappingMethod,
    val eventType: MappingEventType,
    val appVersion: String,
    val path: List<PathComponent>,
    val parameters: List<MappingParameter>,
    val componentId: String,
    val pathType: String,
    val activityName: String
)
