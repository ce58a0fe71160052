/*
 * Body of CommonApi.addFeedback: a title, the text and a contact phone number.
 */
package com.solneto.xbqnet.common.dto

data class AddFeedbackDto(
    val title: String,
    val content: String,
    val contactPhone: String
)
