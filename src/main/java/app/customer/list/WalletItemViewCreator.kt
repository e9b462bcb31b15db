package app.customer.list

import android.view.View

/**
 * Makes the wallet list's rows (wallet_item: an icon, a title and a value) as SettingsItemViewHolder,
 * through the shared IconItemHolderFactory.
 */
internal val WalletItemViewCreator: (View) -> SettingsItemViewHolder = IconItemHolderFactory.INSTANCE
