// Stand-in for stripe-android's Google Pay environment, under the name the app's code uses.
package launcher

import keys.ApiKeys

/**
 * What Google Pay payments run with: the account's API keys, whether the merchant is in Japan
 * (where other card networks are offered) and the accepted card brands.
 */
class GooglePayEnvironment(
    @JvmField val apiKeys: ApiKeys,
    @JvmField val isJapan: Boolean,
    @JvmField val cardBrandFilter: CardBrandFilter,
)
