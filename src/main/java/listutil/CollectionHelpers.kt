// Helpers over the lists of an order's details: the type codes of its payment methods.
package listutil

import app.api2.PaymentMethod

object CollectionHelpers
{
    /**
     * The type of each payment method, in the list's order (what an order's details send as its
     * payment method types beside the methods themselves); a null list gives an empty one.
     */
    @JvmStatic
    fun toTypes(methods: List<*>?): List<Any?>
    {
        if (methods == null) return emptyList()
        val types = ArrayList<Any?>(methods.size)
        for (method in methods)
        {
            // The wire's payment method type (app.messages.PaymentMethod, as OrderDetails writes them and fares are keyed).
            types.add(app.messages.PaymentMethod.fromCode((method as PaymentMethod).paymentMethodType.code))
        }
        return types
    }
}
