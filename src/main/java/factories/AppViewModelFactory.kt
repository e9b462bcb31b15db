package factories

import android.content.Context
import java.util.function.Function

/**
 * Makes view models for a view: a model class with a constructor taking a Context gets the
 * application context, any other is made with its no-argument constructor.
 */
class AppViewModelFactory(private val applicationContext: Context) : Function<Class<*>, Any> {
    override fun apply(modelClass: Class<*>): Any {
        val withContext = modelClass.constructors.firstOrNull { ctor ->
            ctor.parameterTypes.size == 1 && ctor.parameterTypes[0].isAssignableFrom(applicationContext.javaClass)
        }
        return try {
            withContext?.newInstance(applicationContext) ?: modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
