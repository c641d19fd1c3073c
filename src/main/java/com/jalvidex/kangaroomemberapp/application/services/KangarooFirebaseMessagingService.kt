/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived passes the
 * message's data map to showNotification on a background coroutine. That method makes sure the
 * notification channel exists, builds a tap intent to MainActivity that carries the offer fields,
 * and posts the notification. When the map has an img entry, an image is loaded through Coil first
 * and shown as a big picture if the load succeeds.
 */
package com.jalvidex.kangaroomemberapp.application.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.GetRequestBuilder
import coil.request.SuccessResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPushNotification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import timber.log.Timber

class KangarooFirebaseMessagingService @Inject constructor() : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The scope is not tied to the service's lifecycle, so onMessageReceived returns at once
        // while the suspending image load runs on the Default dispatcher.
        CoroutineScope(Dispatchers.Default).launch {
            showNotification(remoteMessage.data)

            Timber.d("Firebase data notification: %s", remoteMessage.data)
        }
    }

    /**
     * Missing keys come out as null: a null title or m leaves that text unset, and a null oId or
     * io is put into the intent as a null extra.
     */
    suspend fun showNotification(data: Map<String, String>) {
        val oId = data["oId"]
        val io = data["io"]
        val m = data["m"]
        val img = data["img"]
        val title = data["title"]
        // The package name is used as the channel ID, so every notification posted here goes to
        // one app-wide channel.
        val channelID = packageName

        // Channels exist only from Android 8.0; creating a channel with an existing ID keeps the
        // user's importance setting, so repeating this for every message does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(
                channelID, "Notification", importance
            )
            notificationChannel.description = "WHITELABEL Channel"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            // The pattern alternates wait and vibrate in milliseconds: wait 10, vibrate 1000,
            // pause 500, vibrate 1000.
            notificationChannel.vibrationPattern = longArrayOf(10L, 1000L, 500L, 1000L)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationIntent = Intent(this, MainActivity::class.java)

        notificationIntent.putExtra(KangarooPushNotification.PNConstants.OFFER_ID, oId)
        notificationIntent.putExtra(KangarooPushNotification.PNConstants.IS_OFFER, io)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // MainActivity the only activity in that task when the notification is opened.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite the offer extras of a notification that is still showing.
        val pendingIntent = PendingIntent.getActivity(
            this,
            Random.nextInt(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelID)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(title)
            .setContentText(m)
            .setAutoCancel(true)
            .setPriority(1)
            .setContentIntent(pendingIntent)

        // Only the presence of img decides whether the picture path runs; both branches post the
        // same builder under a fresh random ID, so notifications stack instead of replacing each
        // other.
        if (img != null) {
            // Hardware bitmaps are turned off so that toBitmap yields a software bitmap the
            // notification style can hold.
            val request = GetRequestBuilder(baseContext)
                .data("https://www.example.com/image.jpg")
                .allowHardware(false)
                .build()
            val imageLoader = Coil.imageLoader(baseContext)
            // Any non-success result, such as an error, becomes null here, and the notification is
            // then posted without a picture.
            val imageResult = imageLoader.execute(request) as? SuccessResult
            val bitmap = imageResult?.drawable?.toBitmap()

            if (bitmap != null) {
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            }
            NotificationManagerCompat.from(this).notify(Random.nextInt(), builder.build())
        } else {
            NotificationManagerCompat.from(this).notify(
                Random.nextInt(),
                builder.build()
            )
        }
    }
}
