package com.quavonex.edu.questionbank.network.model

import java.io.Serializable

/** The media of a question's stem or analysis: the video id and its type ("1" is a video). */
data class MediaInfo(val vid: String, val mediaType: String) : Serializable
