package com.quavonex.template.network.model

/**
 * A template with its introduction, as its detail screen shows it.
 */
class BidTemplateFileDetail(val introduction: String? = null) : BidTemplateFile()
