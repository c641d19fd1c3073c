/*
 * Asks Firebase Instance ID for the device token and forwards it to the token-sending use case.
 * execute returns at once, and the work happens later in the listener callback. On failure the
 * callback logs and stops; on success it launches a coroutine on the Default dispatcher.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class RequestFirebaseTokenUseCase @Inject constructor(
    val sendTokenFirebaseUseCase: SendTokenFirebaseUseCase
){
    fun execute(){
        var tokenFB:String? = null

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.d("getInstanceId failed: ${task.exception}")
                return@OnCompleteListener
            }
            tokenFB = task.result?.token.toString()
            Timber.d("token firebase: $tokenFB")

            CoroutineScope(Dispatchers.Default).launch {
                // The send flow is cold, so the empty collect is what makes the request run.
                sendTokenFirebaseUseCase.execute(tokenFB!!).collect { }
            }
        })

    }
}
