package com.quavonex.template.network.model

/**
 * A template's price and the user's coin balance for paying it.
 */
class PayData(val coinCount: Double?, val balance: Double?)
