/*
 * Exercises the data layer without any screens. SessionManager is built by hand over an in-memory
 * Room database, and the user and business APIs over a Retrofit from AppModule with a plain
 * OkHttpClient. The tests check that tokens survive a save and restore through separate
 * SessionManager instances and are gone after endSession. They also check that a profile is
 * fetched and mapped to the domain model, that a fresh cache gives no social links, and that a bad
 * token or an unreachable host become Result.Unauthorized and Result.NetworkUnavailable.
 */
package com.jalvidex.kangaroomemberapp

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvidex.kangaroomemberapp.application.di.AppModule
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.KangarooRoomDatabase
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.AuthCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.PublicBusinessSettingsCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBusinessApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooUserApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooBusinessRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.utils.toDomain
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.usecase.GetSocialMediaUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The session store and the API layer's rules that every job runs through. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val host = AppHost()

    /**
     * Each call builds a new SessionManager with its own empty in-memory database, so a token
     * restored by a later instance came through storage shared across instances, not through the
     * object that saved it.
     */
    private fun sessionManager(): SessionManager {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val database = Room.inMemoryDatabaseBuilder(context, KangarooRoomDatabase::class.java).build()
        return SessionManager(AuthCacheRepositoryImpl(context), PublicBusinessSettingsCacheRepositoryImpl(context), database)
    }

    /**
     * A bare OkHttpClient means the results reflect how the API classes themselves handle each
     * response.
     */
    private fun userApi() = KangarooUserApi(
        AppModule().provideRetrofit(OkHttpClient()).create(KangarooUserEndpoint::class.java))

    @Test
    fun aSessionIsSavedRestoredAndEnded() = runBlocking {
        val tokens = host.server.passwordGrant("alice@example.com", "1234")
        sessionManager().saveSession(tokens)

        val restored = sessionManager().restoreSession()
        // The restored response must be equal to the grant that was saved.
        assertEquals(tokens, restored)

        sessionManager().endSession()
        // This is polled rather than checked once; after endSession, the restored access_token is
        // expected to be the string "null", not a Kotlin null.
        waitUntil { runBlocking { sessionManager().restoreSession().access_token == "null" } }
    }

    @Test
    fun theMembersProfileIsReadAndMapped() = runBlocking {
        // A token obtained with a phone number must still return the profile of the account with
        // the expected email.
        val token = host.server.passwordGrant("5145550101", "1234").access_token
        val result = userApi().getUserAccountDetails(token)
        assertTrue(result is Result.Success)
        val user = (result as Result.Success).data.toDomain()
        assertEquals("alice@example.com", user.email)
    }

    @Test
    fun noSocialLinksAreReadBeforeAnyAreStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val database = Room.inMemoryDatabaseBuilder(context, KangarooRoomDatabase::class.java).build()
        val repository = KangarooBusinessRepositoryImpl(
            KangarooBusinessApi(AppModule().provideRetrofit(OkHttpClient()).create(KangarooBusinessEndpoint::class.java)),
            sessionManager(), database.kangarooBusinessDao(), database.kangarooSocialMediaDao())
        // A fresh database gives null, not an empty list, before any links are stored.
        assertNull(GetSocialMediaUseCase(repository, database.kangarooSocialMediaDao()).getSocialMediaList())
    }

    @Test
    fun failedCallsBecomeTheResultsThatViewModelsBranchOn() = runBlocking {
        assertTrue(userApi().getUserAccountDetails("not-a-token") is Result.Unauthorized)

        // Binds an ephemeral port and closes it at once, leaving a local port with nothing
        // listening. The API URL property is then pointed at it, so the client built by the next
        // userApi() call is expected to fail to connect, and that failure must map to
        // NetworkUnavailable.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("kangaroo.api.url", "http://127.0.0.1:$closedPort/")
        assertTrue(userApi().getUserAccountDetails("any") is Result.NetworkUnavailable)
    }
}
