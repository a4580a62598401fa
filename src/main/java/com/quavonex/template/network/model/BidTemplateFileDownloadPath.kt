package com.quavonex.template.network.model

/**
 * Where a template's file is downloaded from, and the user's coin balance.
 */
class BidTemplateFileDownloadPath(val path: String?, val balance: Double?)
