package com.quavonex.template.network.model

/**
 * The template home screen's three lists: newest, most downloaded and chosen.
 */
class BidTemplateFileResult(
    val newFileDocs: List<BidTemplateFile>?,
    val downHotFileDocs: List<BidTemplateFile>?,
    val chosenFileDocs: List<BidTemplateFile>?
)
