package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.Genders
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserProfileUpdateModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserProfileUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {
    fun execute(
        firstName: String,
        lastName: String,
        birthday: String,
        language: String,
        gender: String,
        profilePhotoUrl: String
    ): Flow<Result<KangarooUserModel>> = flow {
        // The match is against the enum name in any case (the screen sends the menu's label, e.g.
        // "Male"). An empty value is sent as no gender; any other value falls back to the FEMALE code.
        val userGender = when (gender.uppercase()) {
            Genders.MALE.name -> Genders.MALE.code
            Genders.FEMALE.name -> Genders.FEMALE.code
            "" -> ""
            else -> Genders.FEMALE.code
        }

        // The arguments are positional, so their order must follow the update model's constructor
        // parameters.
        emit(
            kangarooUserRepository.updateUserProfile(
                KangarooUserProfileUpdateModel(
                    firstName,
                    lastName,
                    birthday,
                    language,
                    userGender,
                    profilePhotoUrl
                )
            )
        )
    }
}
