/*
 * Drives the sign-in, sign-up and PIN-reset screens by calling domain use cases inside
 * viewModelScope coroutines and reporting every outcome through the public LiveData fields rather
 * than return values. Sign-in and business-id lookup handle their results inline, while sign-up,
 * PIN-reset request and set-PIN results are collected by separate collector objects that are given
 * this ViewModel. The one piece of shared mutable state is cachedPinRequest: resetPinRequest must
 * run before setPin in the same ViewModel instance, or setPin's coroutine throws
 * UninitializedPropertyAccessException. Country handling chains getCountries into
 * getCurrentCountryCode, and setCountryCode lets the UI override the detected country afterwards.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.application.utils.SingleLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinRequestModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSetPinModel
import com.jalvidex.kangaroomemberapp.domain.usecase.CreateAccountUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetCountriesUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetPublicBusinessSettingsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserAuthTokensUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.MatchCountryCodeUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.ResetPinRequestUserCase
import com.jalvidex.kangaroomemberapp.domain.usecase.SetPinUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

class AuthenticationViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val getUserAuthTokensUseCase: GetUserAuthTokensUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val resetPinRequestUserCase: ResetPinRequestUserCase,
    private val setPinUserCase: SetPinUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getPublicBusinessSettingsUseCase: GetPublicBusinessSettingsUseCase,
    private val getCurrentCountryCodeUseCase: MatchCountryCodeUseCase
) : ViewModel() {
    /**
     * Written only by resetPinRequest and read only by setPin, and a later resetPinRequest call
     * overwrites it.
     */
    lateinit var cachedPinRequest: KangarooResetPinRequestModel
    /**
     * Carries the username and password that were submitted, posted only after the returned
     * session has been stored.
     */
    val userAuthSuccessObservable = SingleLiveEvent<Pair<String, String>>()
    val conglomerateBusinessIdObservable = SingleLiveEvent<String>()
    val authenticationErrorObservable = SingleLiveEvent<AuthenticationErrors>()
    val resetPinRequestErrorObservable = SingleLiveEvent<String>()
    val resetPinRequestSuccessObservable = SingleLiveEvent<Boolean>()
    /**
     * setPin posts its loading state here before the request starts.
     */
    val setPinObservable = StateLiveEvent<Boolean>()
    val resetPinSuccess = SingleLiveEvent<Boolean>()
    val createAccountSuccessObservable = SingleLiveEvent<Boolean>()
    /**
     * Plain MutableLiveData, unlike most fields here, so it keeps its latest list for observers
     * that attach later.
     */
    val countriesListObservable = MutableLiveData<List<KangarooCountryModel>>()
    val currentCountryCodeObservable = MutableLiveData<KangarooCountryModel>()
    val languageChangeRequestObservable = SingleLiveEvent<String>()
    val countrySelectedObservable = SingleLiveEvent<KangarooCountryModel>()

    /**
     * postValue can be called from any thread; the value is delivered on the main thread.
     */
    fun broadcastResetPinSuccess() {
        resetPinSuccess.postValue(true)
    }

    fun broadcastCountrySelected(country: KangarooCountryModel) {
        countrySelectedObservable.postValue(country)
    }

    fun fetchConglomerateBusinessId() {
        viewModelScope.launch {
            // look for cached conglo business id, if present, use it. else fetch from server & save to cache
            val cachedConglomerateBusinessIdFromCache = sessionManager.getConglomerateBusinessId()
            // The safe call makes a null id compare as not true, so both a null and a blank cached
            // id fall through to the server fetch.
            if (cachedConglomerateBusinessIdFromCache?.isNotBlank() == true) {
                Timber.d("conglo business id from cache: $cachedConglomerateBusinessIdFromCache")
                conglomerateBusinessIdObservable.postValue(
                    cachedConglomerateBusinessIdFromCache
                )
            } else {
                val getBusinessSettingsResponse = getPublicBusinessSettingsUseCase.execute()
                when (getBusinessSettingsResponse) {
                    is Result.Success -> {
                        val conglomerateBusinessId =
                            getBusinessSettingsResponse.data.data.business.id
                        Timber.d("conglo business id from server: $conglomerateBusinessId")
                        conglomerateBusinessIdObservable.postValue(
                            conglomerateBusinessId
                        )
                        // The id is posted before it is saved, and once saved, later calls take
                        // the cache branch without a network request.
                        sessionManager.saveConglomerateBusinessId(conglomerateBusinessId)
                    }
                    else -> { // todo handle non-success results
                    }
                }
            }
        }
    }

    fun fetchAuthTokens(username: String, password: String) {
        viewModelScope.launch {
            // The .value assignments below need the main thread, which viewModelScope's default
            // main dispatcher supplies.
            val result = getUserAuthTokensUseCase.execute(username, password)
            when (result) {
                is Result.Success -> {
                    // The session is stored before the success emission, so observers reacting to
                    // it can already read the saved session.
                    sessionManager.saveSession(result.data)
                    userAuthSuccessObservable.value = Pair(username, password)
                }
                is Result.Unauthorized -> {
                    // Unauthorized is the only result mapped to AUTHENTICATION. Timeout,
                    // NetworkUnavailable, Error and any other result all map to CONNECTION.
                    authenticationErrorObservable.value =
                        AuthenticationErrors.AUTHENTICATION
                }
                is Result.Timeout -> {
                    authenticationErrorObservable.value =
                        AuthenticationErrors.CONNECTION
                }
                is Result.NetworkUnavailable -> {
                    authenticationErrorObservable.value =
                        AuthenticationErrors.CONNECTION
                }
                is Result.Error -> {
                    authenticationErrorObservable.value =
                        AuthenticationErrors.CONNECTION
                }
                else -> {
                    authenticationErrorObservable.value =
                        AuthenticationErrors.CONNECTION
                }
            }.exhaustive
        }
    }

    fun signUpCustomer(
        emailAddress: String,
        phoneNumber: String,
        countryCode: String,
        language: String
    ) {
        viewModelScope.launch {
            val result =
                createAccountUseCase.execute(
                    email = emailAddress,
                    phone = phoneNumber,
                    countryCode = countryCode,
                    language = language
                )
            // collect suspends until the returned stream completes and hands each emitted result
            // to the collector.
            result.collect(SignUpCustomerCollector(this@AuthenticationViewModel))
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            // Each emission is handled separately. A success sets the list and then chooses the
            // current country from that same list. Any non-success result posts COUNTRY_LIST and
            // leaves the previous list in place.
            getCountriesUseCase.execute().collect { result ->
                if (result is Result.Success) {
                    countriesListObservable.value = result.data
                    getCurrentCountryCode(result.data)
                } else {
                    authenticationErrorObservable.value = AuthenticationErrors.COUNTRY_LIST
                }
            }
        }
    }

    fun setCountryCode(country: KangarooCountryModel) {
        currentCountryCodeObservable.value = country
    }

    /**
     * Public and nullable, so it can also be called without a fetched list. Whatever the use case
     * returns, including null, replaces the current country.
     */
    fun getCurrentCountryCode(countryList: List<KangarooCountryModel>?) {
        Timber.d("get current country code called")
        currentCountryCodeObservable.value = getCurrentCountryCodeUseCase.execute(countryList)
    }

    fun resetPinRequest(request: KangarooResetPinRequestModel) {
        // Kept for setPin, which sends the new PIN to the same email or phone.
        cachedPinRequest = request
        viewModelScope.launch {
            resetPinRequestUserCase.execute(request).collect(
                ResetPinRequestCollector(this@AuthenticationViewModel)
            )
        }
    }

    fun setPin(request: KangarooSetPinModel) {
        // Posted synchronously, before the coroutine starts, so observers see loading before any
        // result.
        setPinObservable.postLoading()
        viewModelScope.launch {
            // cachedPinRequest is read inside the coroutine, so if it was never set, the exception
            // surfaces there after loading has already been posted.
            setPinUserCase.execute(request, cachedPinRequest = cachedPinRequest)
                .collect(
                    SetPinCollector(this@AuthenticationViewModel)
                )
        }
    }

    fun setLanguage(langCode: String) {
        // Only announces the requested code; applying the language is left to observers.
        languageChangeRequestObservable.postValue(langCode)
    }
}
