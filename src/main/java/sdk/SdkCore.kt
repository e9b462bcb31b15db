package sdk

import java.util.concurrent.Executor

/**
 * The analytics SDK's core services: the executor its background work runs on.
 */
object SdkCore {
    @JvmStatic
    fun executor(): Executor = sdkconfig.SdkSettings.getExecutor()
}
