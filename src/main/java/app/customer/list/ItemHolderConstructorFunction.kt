/*
 * A (View) -> LazyItemHolder function that makes a new LazyItemHolder for every view it gets. The
 * constructor arguments are not used, and viewHolderFactory is a single shared instance.
 */
package app.customer.list

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemHolderConstructorFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> LazyItemHolder {
    override fun invoke(p0: View): LazyItemHolder = LazyItemHolder(p0)

    companion object {
        @JvmField
        val viewHolderFactory = ItemHolderConstructorFunction(
            1, LazyItemHolder::class.java, "<init>", "<init>(Landroid/view/View;)V", 0
        )
    }
}
