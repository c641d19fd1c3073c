package com.jalvidex.kangaroomemberapp.domain.model

/**
 * A money transfer waiting to be sent: the flags tell which way it goes, and emailTransfer or
 * phoneTransfer holds the request for that way.
 */
class KangarooTransferMoneyModel(
    emailTransfer: Boolean,
    phoneTransfer: Boolean,
    emailTransferModel: KangarooEmailTransferMoneyModel?,
    phoneTransferModel: KangarooPhoneTransferMoneyModel?
) {
    private val isEmail = emailTransfer
    private val isPhone = phoneTransfer
    val emailTransfer: KangarooEmailTransferMoneyModel? = emailTransferModel
    val phoneTransfer: KangarooPhoneTransferMoneyModel? = phoneTransferModel

    fun isEmailTransfer(): Boolean = isEmail

    fun isPhoneTransfer(): Boolean = isPhone
}
