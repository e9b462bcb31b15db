package app.handlers

import app.background.AdapterFactory
import app.promo.PromoLoader

/**
 * Handles the promo list: the adapter factory makes its adapters, the loader fills them.
 */
class AdapterHandler(val adapter: AdapterFactory, val loader: PromoLoader)
