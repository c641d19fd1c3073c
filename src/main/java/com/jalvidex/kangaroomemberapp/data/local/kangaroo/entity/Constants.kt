package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

/**
 * Constants shared by the local entities. MessageType is the type of a stored Message.
 */
object Constants {
    enum class MessageType
}
