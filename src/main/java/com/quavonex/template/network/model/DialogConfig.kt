package com.quavonex.template.network.model

import java.io.Serializable

/**
 * The dialog shown after a purchase: its background, two code images and its button's text.
 */
class DialogConfig(
    val bgUrl: String?,
    val codeUrl1: String?,
    val codeUrl2: String?,
    val buttonText: String?
) : Serializable
