/*
 * Turns social notification entities into Android notifications. postNotification makes sure the
 * channel exists, picks an image URL by mode and hands the Glide load to BitmapLoadTarget. Its
 * callbacks pass the bitmap, or a default profile bitmap if the load fails, to the builder for
 * that mode: 0 for a check-in, 1 for a single message and 2 for a grouped list. A check-in that
 * carries actions goes through a second Glide load for the profile picture first. The grouped
 * notification always posts under the fixed notificationId, so each call replaces the last one,
 * while every other notification and every PendingIntent gets a random id from newNotificationId.
 */
package app.media2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mivero.R
import com.mivero.domainv2.SharedPrefsRepository
import com.mivero.domainv2.entities.common.NotificationEntity
import com.mivero.domainv2.entities.enums.EntityType
import com.mivero.domainv2.entities.enums.NotifMode
import com.mivero.domainv2.entities.enums.NotificationIdMode
import com.mivero.services.CommentCheckinReceiver
import com.mivero.services.LikeCheckinReceiver
import com.mivero.ui.main.MainActivity
import com.google.gson.Gson
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

class SocialNotifier(var context: Context, var sharedRepository: SharedPrefsRepository) {

    /**
     * Serves as both the channel id and the name the user sees in the system settings.
     */
    var channelId = "SOCIAL"
    /**
     * The fixed id used only by showGroupedNotification, so a new grouped notification replaces
     * the previous one instead of stacking beside it.
     */
    var notificationId = NotificationIdMode.SOCIAL.weight
    /**
     * Mode values for postNotification and BitmapLoadTarget: firstPage (1) routes to
     * showMessageNotification and groupPage (2) to showGroupedNotification, while the literal 0
     * means a check-in.
     */
    val firstPage = 1
    val groupPage = 2  // group of notifications


    /**
     * Glide target for one notification request. It keeps the mode, the entity and the message
     * list so the loaded bitmap can be routed to the builder that mode asks for. A mode other than
     * 0, 1 or 2 loads the image but posts nothing.
     */
    class BitmapLoadTarget(
        val mode: Int,
        val notifier: SocialNotifier,
        val entity: NotificationEntity,
        val messages: List<NotificationEntity>

    ) :
        CustomTarget<Bitmap>() {

        /**
         * The branch order matters. The check-in-with-actions case must be tested before the plain
         * mode == 0 case; otherwise every check-in would go to showCheckinNotification. The
         * extra!! is reached only after extra?.entityType has matched CHECK_IN, so extra cannot be
         * null there.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (mode == 0 && entity.extra?.entityType == EntityType.CHECK_IN && entity.extra!!.actions != "") {
                loadProfileAndNotify(notifier, resource, entity)
            } else if (mode == notifier.firstPage) {
                showMessageNotification(notifier, resource, entity)
            } else if (mode == 0) {
                showCheckinNotification(notifier, resource, entity)
            } else if (mode == notifier.groupPage) {
                notifier.showGroupedNotification(resource, messages)// grouped
            }
        }

        /**
         * Falls back to the bundled default profile drawable, so a failed image load still
         * produces a notification through the same routing as onResourceReady.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            val drawable: Drawable =
                notifier.context.resources.getDrawable(R.drawable.profile_default)// default
            val bitmap: Bitmap

            // A BitmapDrawable already holds a bitmap that can be reused directly. Any other
            // drawable has to be rendered onto a new bitmap.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                bitmap = drawable.bitmap
            } else {
                // A drawable with no intrinsic size (width or height of 0 or less) gets a 1x1
                // bitmap, because createBitmap needs positive dimensions.
                bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } else {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }

                val canvas = Canvas(bitmap)
                // Bounds must match the canvas, or the drawable would draw at its own size or not
                // at all.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }


            // Same routing as onResourceReady, now with the fallback bitmap.
            if (mode == 0 && entity.extra?.entityType == EntityType.CHECK_IN && entity.extra!!.actions != "") {
                loadProfileAndNotify(notifier, bitmap, entity)
            } else if (mode == notifier.firstPage) {
                showMessageNotification(notifier, bitmap, entity)
            } else if (mode == 0) {
                showCheckinNotification(notifier, bitmap, entity)
            } else if (mode == notifier.groupPage) {
                notifier.showGroupedNotification(bitmap, messages)// grouped
            }

        }

        /**
         * The target keeps no reference to the bitmap once it has been handed on, so there is
         * nothing to release here beyond logging.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            Log.d("onLoadCleared", "")
        }
    }

    /**
     * Used for the text of the single check-in, message and like notifications. The grouped
     * notification uses htmlToText instead, which also decodes entities.
     */
    fun stripHtmlTags(html: String): String {
        // The non-greedy match removes each tag on its own, so "<b>a</b>" becomes "a". Entities
        // such as &amp; are left as they are.
        val pattern = Pattern.compile("<.*?>")
        val matcher = pattern.matcher(html)
        return matcher.replaceAll("")
    }

    /**
     * Entry point for all three modes. The messages list is only read in mode 2; the other modes
     * use entity alone.
     */
    fun postNotification(
        entity: NotificationEntity, mode: Int, messages: List<NotificationEntity>
    ) {
        // Channels exist only from Android 8.0 (API 26). Calling createNotificationChannel again
        // with the same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val imageUrl: String?
        val requestOptions: RequestOptions
        // A check-in shows the entity's own image with plain options. Message and group modes show
        // the sender's profile picture with the profile request options.
        if (mode == 0) {
            imageUrl = entity.imageUrl// checkin
            requestOptions = RequestOptions()
        } else {
            requestOptions = ImageUtils.getProfileOptions()
            imageUrl = ImageUtils.getProfileImageUrl(entity.person.profilePicture)
        }

        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(
                BitmapLoadTarget(
                    mode, this, entity, messages// 0 -> checkin mode | 1 -> firstPage | 2 -> group
                )
            )
    }

    /**
     * Builds one inbox-style notification listing every message, one line each. Each line is
     * converted with htmlToText, so tags are dropped and entities are decoded.
     */
    fun showGroupedNotification(
        icon: Bitmap, messages: List<NotificationEntity>
    ) {
        val notifier = NotificationManagerCompat.from(context)
        // Removes the current grouped notification before posting its replacement under the same
        // id.
        notifier.cancel(notificationId)
        val messageStyle = NotificationCompat.InboxStyle()
        for (notif in messages) {
            messageStyle.addLine(htmlToText(notif.getFullTextNotification(context.resources)))
        }
        // Only the language is compared, so a locale such as en_US also matches; other
        // languages fall through to the _fa string.
        val summaryText = if (Locale.getDefault().language == Locale.ENGLISH.language) {
            String.format(
                Locale.getDefault(),
                context.getString(R.string.you_have_new_notification),
                messages.size
            )
        } else {
            String.format(
                Locale.getDefault(),
                context.getString(R.string.you_have_new_notification_fa),
                messages.size
            )
        }
        // With exactly one message the collapsed text is that message itself. Otherwise it is the
        // count summary: for three messages, the format string filled with 3. An empty list gets
        // the summary with 0 and no inbox lines, and first() is never reached in that case.
        val contentText =
            if (messages.size == 1) htmlToText(messages.first().getFullTextNotification(context.resources)) else summaryText

        // Opens MainActivity with page 4. The entity JSON is attached only when a single message
        // could be opened directly.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("page", 4) // navigatePage
        if (messages.size == 1) {
            intent.putExtra("notificationEntity", Gson().toJson(messages[0]))
        }
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top instead of stacking
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The random request code keeps this PendingIntent separate from earlier ones. With
        // FLAG_UPDATE_CURRENT, a matching request code and intent would instead overwrite the
        // extras of the existing PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                context, newNotificationId(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.drawable.logo_notif)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(contentText)
        builder.setStyle(messageStyle)
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(icon)
        // From Android 8.0 the channel's own settings decide sound and vibration, so this choice
        // between a vibration pattern and the default notification sound only takes effect on
        // older versions.
        val soundMode = sharedRepository.getNotificationSoundStatus()
        if (soundMode == NotifMode.VIBRATE) {
            // The first value is the delay before vibrating; the following values alternate
            // between vibrate and pause durations in milliseconds.
            builder.setVibrate(longArrayOf(100, 100, 100, 100, 100, 0, 100))
        } else {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        val notification = builder.build()
        // The channel is ensured again here because this method can be called without going
        // through postNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    companion object {

        /**
         * Builds a big-picture notification that uses the `like` bitmap as the picture and `icon`
         * as the large icon, with inline action buttons taken from suggestion.actions.
         */
        @JvmStatic
        fun showLikeNotification(
            notifier: SocialNotifier, like: Bitmap, icon: Bitmap, suggestion: NotificationEntity
        ) {
            // Posts the notification under this id and passes the same id to each action's
            // receiver as notificationID, so the receiver gets the id the notification was posted
            // under.
            val id = notifier.newNotificationId()
            val builder = NotificationCompat.Builder(notifier.context, notifier.channelId)
            val nextIntent = Intent(notifier.context, MainActivity::class.java)
                .putExtra("page", 1)
                .putExtra("notificationEntity", Gson().toJson(suggestion))
                .putExtra("username", "TEST1")
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            var pi: PendingIntent = PendingIntent.getActivity(
                notifier.context, notifier.newNotificationId(), nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentTitle(notifier.context.getString(R.string.app_name))
            builder.setContentText(
                notifier.stripHtmlTags(
                    suggestion.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            // Uses the system default vibration and lights but no default sound.
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            builder.setSmallIcon(R.drawable.logo_notif)
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setColor(notifier.context.resources.getColor(R.color.main_blue))
            builder.setAutoCancel(true)
            builder.setContentIntent(pi)
            builder.setLargeIcon(icon)
            val bigPictureStyle =
                NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(like)
            bigPictureStyle.setBigContentTitle(notifier.context.getString(R.string.app_name))
            bigPictureStyle.setSummaryText(
                notifier.stripHtmlTags(
                    suggestion.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            builder.setStyle(bigPictureStyle)
            // Overrides the PRIORITY_DEFAULT set above; the last value set is the one that gets
            // built.
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
            // Each LIKE adds a like button and each COMMENT adds a reply button; any other action
            // type is ignored. A repeated entry adds a repeated button. Both buttons read
            // suggestion.extra!!, so the entity must carry extra whenever its actions include LIKE
            // or COMMENT.
            for (x in suggestion.actions) {
                if (x == EntityType.LIKE) {
                    // Only the language is compared, so en_US counts as English; every other
                    // language gets the _fa label. The two branches differ only in the label.
                    if (Locale.getDefault().language == Locale.ENGLISH.language) {
                        val likeIntent = Intent(notifier.context, LikeCheckinReceiver::class.java)
                        likeIntent.putExtra("checkinId", suggestion.extra!!.entityId)
                        likeIntent.putExtra("notificationID", id)
                        // Each action gets its own random request code, so the like and comment
                        // PendingIntents stay separate and neither replaces the other's extras.
                        val likePendingIntent = PendingIntent.getBroadcast(
                            notifier.context,
                            notifier.newNotificationId(),
                            likeIntent,
                            notifier.pendingIntentFlags()
                        )

                        builder.addAction(
                            R.drawable.ic_like,
                            notifier.context.getString(R.string.like),
                            likePendingIntent
                        )
                    } else {
                        val likeIntent = Intent(notifier.context, LikeCheckinReceiver::class.java)
                        likeIntent.putExtra("checkinId", suggestion.extra!!.entityId)
                        likeIntent.putExtra("notificationID", id)
                        val likePendingIntent = PendingIntent.getBroadcast(
                            notifier.context,
                            notifier.newNotificationId(),
                            likeIntent,
                            notifier.pendingIntentFlags()
                        )

                        builder.addAction(
                            R.drawable.ic_like,
                            notifier.context.getString(R.string.like_fa),
                            likePendingIntent
                        )
                    }
                } else if (x == EntityType.COMMENT) {

                    val commentIntent =
                        Intent(notifier.context, CommentCheckinReceiver::class.java)
                    commentIntent.putExtra("checkinId", suggestion.extra!!.entityId)
                    commentIntent.putExtra("notificationID", id)
                    // Mutable, so the system can add the typed reply to the intent.
                    var commentPendingIntent = PendingIntent.getBroadcast(
                        notifier.context,
                        notifier.newNotificationId(),
                        commentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )

                    // The reply text is delivered under the key "comment", which the receiver must
                    // use to read it back.
                    val remoteInput =
                        if (Locale.getDefault().language == Locale.ENGLISH.language) {
                            RemoteInput.Builder("comment")
                                .setLabel(notifier.context.getString(R.string.write_your_comment_here))
                                .build()
                        } else {
                            RemoteInput.Builder("comment")
                                .setLabel(notifier.context.getString(R.string.write_your_comment_here_fa))
                                .build()
                        }

                    val replayAction: NotificationCompat.Action

                    if (Locale.getDefault().language == Locale.ENGLISH.language) {
                        replayAction = NotificationCompat.Action.Builder(
                            R.drawable.ic_comment,
                            notifier.context.getString(R.string.comment),
                            commentPendingIntent
                        ).addRemoteInput(remoteInput).build()
                    } else {
                        replayAction = NotificationCompat.Action.Builder(
                            R.drawable.ic_comment,
                            notifier.context.getString(R.string.comment_fa),
                            commentPendingIntent
                        ).addRemoteInput(remoteInput).build()
                    }

                    builder.addAction(replayAction)
                }
            }

            val notificationManager =
                notifier.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(id, builder.build())
        }


        /**
         * Shows a check-in as a big picture with no large icon, opening MainActivity on page 3
         * with the entity as JSON.
         */
        @JvmStatic
        fun showCheckinNotification(
            notifier: SocialNotifier, icon: Bitmap, entity: NotificationEntity
        ) {

            val nextIntent = Intent(notifier.context, MainActivity::class.java)
                .putExtra("page", 3)
                .putExtra("notificationEntity", Gson().toJson(entity))
                .putExtra("username", "TEST3")

            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // pendingIntentFlags() keeps this intent immutable on API 23 and above, unlike the
            // comment action, which has to stay mutable.
            val pi = PendingIntent.getActivity(
                notifier.context, notifier.newNotificationId(), nextIntent, notifier.pendingIntentFlags()
            )

            val builder = NotificationCompat.Builder(notifier.context, notifier.channelId)
            builder.setContentTitle(notifier.context.getString(R.string.app_name))
            builder.setContentText(
                notifier.stripHtmlTags(
                    entity.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            builder.setSmallIcon(R.drawable.logo_notif)
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setColor(notifier.context.resources.getColor(R.color.main_blue))
            builder.setAutoCancel(true)
            builder.setContentIntent(pi)
            val bigPictureStyle =
                NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(icon)
            bigPictureStyle.setBigContentTitle(notifier.context.getString(R.string.app_name))
            bigPictureStyle.setSummaryText(
                notifier.stripHtmlTags(
                    entity.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            builder.setStyle(bigPictureStyle)
            builder.setPriority(NotificationCompat.PRIORITY_LOW)

            // Posted under a fresh random id, so successive check-ins show side by side instead of
            // replacing each other.
            NotificationManagerCompat.from(notifier.context).notify(
                notifier.newNotificationId(),
                builder.build()
            )
        }

        /**
         * Shows one message as expandable big text with the sender's picture as the large icon,
         * opening MainActivity on page 2 with the entity as JSON.
         */
        @JvmStatic
        fun showMessageNotification(
            notifier: SocialNotifier,
            icon: Bitmap,
            entity: NotificationEntity
        ) {

            val nextIntent = Intent(notifier.context, MainActivity::class.java).putExtra("page", 2)
                .putExtra("notificationEntity", Gson().toJson(entity)).putExtra("username", "TEST2")
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val pi =
                PendingIntent.getActivity(
                    notifier.context, notifier.newNotificationId(), nextIntent,
                    notifier.pendingIntentFlags()
                )

            val builder = NotificationCompat.Builder(notifier.context, notifier.channelId)
            builder.setContentTitle(notifier.context.getString(R.string.app_name))
            builder.setContentText(
                notifier.stripHtmlTags(
                    entity.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            builder.setSmallIcon(R.drawable.logo_notif)
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setColor(notifier.context.resources.getColor(R.color.main_blue))
            builder.setAutoCancel(true)
            builder.setContentIntent(pi)
            val bigTextStyle =
                NotificationCompat.BigTextStyle()
            // The expanded body repeats the collapsed text in full, so a long message is not cut
            // off when the notification is expanded.
            bigTextStyle.bigText(
                notifier.stripHtmlTags(
                    entity.getFullTextNotification(
                        notifier.context.resources
                    )
                )
            )
            bigTextStyle.setBigContentTitle(notifier.context.getString(R.string.app_name))
            builder.setStyle(bigTextStyle)
            builder.setLargeIcon(icon)

            builder.setPriority(NotificationCompat.PRIORITY_LOW)

            NotificationManagerCompat.from(notifier.context).notify(
                notifier.newNotificationId(),
                builder.build()
            )
        }

        /**
         * A check-in with actions needs two images. The check-in bitmap from the first load is
         * passed on, together with the entity, to NotificationImageTarget, which receives the
         * profile picture loaded here.
         */
        @JvmStatic
        fun loadProfileAndNotify(
            notifier: SocialNotifier, imageCheckin: Bitmap, entity: NotificationEntity
        ) {
            val requestOptions = ImageUtils.getProfileOptions()
            val profileUri = ImageUtils.getProfileImageUrl(entity.person.profilePicture)
            Glide.with(notifier.context)
                .asBitmap()
                .load(profileUri)
                .apply(requestOptions)
                .into(NotificationImageTarget(notifier, imageCheckin, entity))
        }
    }


    /**
     * nextInt(998) returns 0 to 997, so the id falls in the range 3 to 1000. Nothing records which
     * ids have already been handed out.
     */
    fun newNotificationId(): Int {
        return Random().nextInt(998) + 3
    }

    /**
     * FLAG_IMMUTABLE exists from API 23 (M), so older versions get only FLAG_UPDATE_CURRENT.
     */
    fun pendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Unlike stripHtmlTags, this also decodes entities such as &amp;. The API 24 (N) overload
     * needs a mode flag, so older versions fall back to the single-argument form.
     */
    fun htmlToText(x: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(x, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(x).toString()
        }
    }
}
