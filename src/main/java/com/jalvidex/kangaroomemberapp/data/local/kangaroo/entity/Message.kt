/*
 * Holds one message's title, date, type and url; only title and date can be reassigned.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

data class Message(
    var title:       String,
    var date:        String,
    val type:        Constants.MessageType,
    val url:         String
)
