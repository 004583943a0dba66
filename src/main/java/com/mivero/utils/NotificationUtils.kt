/*
 * Builds and posts one combined social notification that summarizes a list of notification
 * entities, replacing any earlier one under the same fixed id. Each entity's full text has its
 * HTML stripped and becomes an inbox line. The collapsed text is either the single message or a
 * count. Tapping the notification opens MainActivity with page 4, and sound or vibration follows
 * the stored preference. On Android O and newer the SOCIAL channel is created before posting,
 * because notifications need a channel there.
 */
package com.mivero.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.mivero.R
import com.mivero.domainv2.SharedPrefsRepository
import com.mivero.domainv2.entities.common.NotificationEntity
import com.mivero.domainv2.entities.enums.NotifMode
import com.mivero.ui.main.MainActivity

import javax.inject.Inject

class NotificationUtils @Inject constructor(
    var context: Context,
    private val sharedRepository: SharedPrefsRepository
) {

    private val socialChannelID = "SOCIAL"

    /**
     * The id is fixed, so each call replaces the previous social notification instead of adding
     * another.
     */
    private val socialNotificationID = 2

    /**
     * Converts HTML to plain text; the version check picks the flag-taking overload that was added
     * in API 24.
     */
    private fun stripHtml(html: String): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        @Suppress("DEPRECATION") Html.fromHtml(html).toString()
    }

    fun showSocialNotification(messages: List<NotificationEntity>) {

        // Removes the previous social notification before the new one is posted under the same id.
        NotificationManagerCompat.from(context).cancel(socialNotificationID)

        val inbox = NotificationCompat.InboxStyle()

        messages.forEach {
            inbox.addLine(stripHtml(it.getFullText(context.resources)))
        }

        val lastMessage = "you have ${messages.size} new notification"

        // A single message shows its own text; for example, three messages show "you have 3 new
        // notification". An empty list gives the count text with 0, because first() is never
        // reached.
        val summaryText = if (messages.size == 1) stripHtml(messages.first().getFullText(context.resources)) else lastMessage

        val intent = Intent(context, MainActivity::class.java).putExtra("page",4)

        // Request code 3 separates this PendingIntent from others that use the same intent with a
        // different code.
        val pendingIntent =
            PendingIntent.getActivity(context, 3, intent, 0)

        val notificationBuilder = NotificationCompat.Builder(context, socialChannelID)
            .setSmallIcon(R.drawable.logo_notif)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(summaryText)
            .setStyle(inbox)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        // Preferences other than SOUND and VIBRATE add neither sound nor vibration.
        if (sharedRepository.getNotificationSoundStatus() == NotifMode.SOUND) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        } else if (sharedRepository.getNotificationSoundStatus() == NotifMode.VIBRATE)
            // The pattern values alternate wait and vibrate durations in milliseconds, starting
            // with a wait.
            notificationBuilder.setVibrate(
                longArrayOf(
                    100L,
                    100L,
                    100L,
                    100L,
                    100L,
                    0,
                    100L
                )
            )


        val notification = notificationBuilder.build()


        // Creating a channel that already exists does not replace it, so calling this on every
        // post is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationChannel =
                NotificationChannel(socialChannelID, socialChannelID, NotificationManager.IMPORTANCE_DEFAULT)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(mNotificationChannel)
        }

        NotificationManagerCompat.from(context).notify(socialNotificationID, notification)
    }

}
