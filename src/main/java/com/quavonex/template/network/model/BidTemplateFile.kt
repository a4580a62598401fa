package com.quavonex.template.network.model

import com.quavonex.template.R
import java.io.Serializable

/**
 * A bid document template as the lists and the buy dialog show it. fileSize is in KB; fileType is
 * the document's extension, which picks the type icon.
 */
open class BidTemplateFile(
    val id: Long = 0,
    val name: String? = null,
    val cover: String? = null,
    val fileType: String? = null,
    val coinCount: Double = 0.0,
    val totalPage: Int = 0,
    val fileSize: Int = 0
) : Serializable {

    val typeIcon: Int
        get() = when (fileType) {
            "pdf" -> R.drawable.icon_pdf
            "ppt", "pptx" -> R.drawable.icon_ppt
            else -> R.drawable.icon_file
        }
}
