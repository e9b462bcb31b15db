package concurrent

/**
 * Qualifies the executor meant for blocking work (disk, network) among the component's executors.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class BlockingTag
