/*
 * Turns stored push-message records into a single Android notification. showNotifications reads
 * the records from the repository and either cancels the notification or hands them to
 * showNotification. showNotification first loads the first sender's profile picture as a bitmap
 * through Glide and builds everything inside that load's callback, taking line text from
 * buildMessageText and buildCountText. Every post and cancel uses the same notificationId, so each
 * call replaces or removes the one earlier notification.
 */
package app.media2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mivero.R
import com.mivero.domainv2.entities.common.FirebaseMessageEntity
import com.mivero.domainv2.entities.common.youtomail.MessageEntity
import com.mivero.domainv2.entities.enums.AttachmentType
import com.mivero.domainv2.entities.enums.NotificationIdMode
import com.mivero.domainv2.repositories.FirebaseMessageRepository
import com.mivero.ui.youtomail.ConversationListActivity
import com.mivero.ui.youtomail.conversation.ConversationActivity
import com.google.gson.Gson
import java.util.Locale
import util.Toasts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The context supplies strings, colors and the notification service, and the repository is read
 * only by showNotifications.
 */
class MessageNotifier(var context: Context, var repository: FirebaseMessageRepository) {
    /**
     * Serves as both the channel ID and the user-visible channel name when the channel is created
     * on Android O and later.
     */
    var channelId: String = "MESSAGE"
    /**
     * A fixed ID shared by notify and cancel, so a new post overwrites the previous notification
     * instead of stacking a second one.
     */
    var notificationId: Int = NotificationIdMode.FIREBASE_MESSAGE.weight


    /**
     * Only the first attachment's type is checked: POST and JOURNEY each get their own phrase, any
     * other type gets a generic message phrase, and an empty or null list falls back to the
     * message text. Every branch needs entity.user to be non-null. For example, a first attachment
     * of type JOURNEY from user U gives "U: " followed by the shared_a_journey_with_you string, or
     * its _fa variant when the device language is "fa".
     */
    fun buildMessageText(entity: MessageEntity): String {
        var result = ""
        if (entity.attachments != null && entity.attachments!!.size > 0 && entity.attachments!![0].type == AttachmentType.POST.name) {
            result = if (Locale.getDefault().language == "fa") {
                (entity.user!!.username + ": " + context.getString(R.string.shared_a_post_with_you_fa))
            } else {
                (entity.user!!.username + ": " + context.getString(R.string.shared_a_post_with_you))
            }
        } else if (entity.attachments != null && entity.attachments!!.size > 0 && entity.attachments!![0].type == AttachmentType.JOURNEY.name) {
            result = if (Locale.getDefault().language == "fa") {
                (entity.user!!.username + ": " + context.getString(R.string.shared_a_journey_with_you_fa))
            } else {
                (entity.user!!.username + ": " + context.getString(R.string.shared_a_journey_with_you))
            }
        } else if (entity.attachments != null && entity.attachments!!.size > 0) {
            // Reached by a non-empty attachment list whose first type is neither POST nor JOURNEY.
            result = if (Locale.getDefault().language == "fa") {
                (entity.user!!.username + ": " + context.getString(R.string.you_have_a_message_from_fa))
            } else {
                (entity.user!!.username + ": " + context.getString(R.string.you_have_a_message_from))
            }

        } else {
            // Plain message without attachments
            result = entity.user!!.username + ": " + entity.text
        }
        return result
    }

    /**
     * For the "fa" language the count goes into a fixed Persian sentence, and otherwise into an
     * English one; for example, 4 gives "You have 4 messages".
     */
    fun buildCountText(count: Int): String {
        var text = ""
        if (Locale.getDefault().language == "fa") {
            // Formatting with the default locale writes the number in that locale's digits rather
            // than always in ASCII digits.
            var countInPersian = String.format(Locale.getDefault(), "%d", count)
            text = "شما $countInPersian پیام جدید دارید"
        } else {
            text = "You have $count messages"
        }
        return text
    }

    /**
     * entities must be non-empty, and the first entity's message and user must be non-null,
     * because that sender's picture becomes the large icon. Nothing is posted until the bitmap is
     * ready, since only onResourceReady builds the notification.
     */
    fun showNotification(entities: ArrayList<FirebaseMessageEntity>) {
        val mutableLiveData = Glide.with(context).asBitmap()
        mutableLiveData.load(ImageUtils.imageUrl(entities[0].message!!.user!!.profilePicture))
        mutableLiveData.apply(ImageUtils.requestOptions()).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                var myIntent: Intent
                var text: String
                var style = NotificationCompat.InboxStyle()
                // With several entities each one adds an inbox line. A count of 1 shows the raw
                // message text, and larger counts show the sender plus the count sentence;
                // buildMessageText is not used on this path.
                if (entities.size > 1) {
                    for (entity in entities) {
                        if (entity.count == 1) {
                            text = entity.message!!.user!!.username + ": " + entity.message!!.text
                        } else {
                            text = entity.message!!.user!!.username + ": " + buildCountText(entity.count)
                        }
                        style.addLine(text!!)
                    }
                    // Several senders lead to the conversation list rather than to a single chat.
                    myIntent = Intent(context, ConversationListActivity::class.java)
                } else {
                    if (entities[0].count == 1) {
                        text = buildMessageText(entities[0].message!!)
                    } else {
                        text = entities[0].message!!.user!!.username + ": " + buildCountText(entities[0].count)
                    }
                    style.addLine(text!!)
                    // With a single entity the intent carries the sender, serialized to JSON by
                    // Gson, under the key "user-entity".
                    myIntent = Intent(context, ConversationActivity::class.java)
                        .putExtra("user-entity", Gson().toJson(entities[0].message!!.user))
                }
                // Sums the counts over all entities; for example, counts 1 and 3 give 4, and so
                // "You have 4 messages" as the content text.
                var total = 0
                for (entity in entities) {
                    total += entity.count
                }
                var contentText = buildCountText(total)
                val pending = PendingIntent.getActivity(
                    context,
                    3,
                    myIntent as Intent,
                    0 or Toasts.pendingIntentFlags()
                )
                val notificationBuilder =
                    NotificationCompat.Builder(context, channelId)
                notificationBuilder.setContentTitle(context.getString(R.string.app_name))
                notificationBuilder.setDefaults(
                    NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS
                )
                notificationBuilder.setSmallIcon(R.drawable.logo_notif)
                // This value is set twice; only the later PRIORITY_LOW takes effect when the
                // notification is built.
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                notificationBuilder.setColor(
                    context.resources.getColor(R.color.main_blue))
                notificationBuilder.setAutoCancel(
                    true
                )
                notificationBuilder.setContentIntent(pending)
                notificationBuilder.setLargeIcon(resource)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
                // The multi-sender notification shows the inbox lines with the total as its
                // collapsed text. A single sender gets only one content line and no style.
                if (entities.size > 1) {
                    notificationBuilder.setStyle(style)
                    notificationBuilder.setContentText(contentText);
                } else {
                    if (entities[0].count == 1) {
                        text = buildMessageText(entities[0].message!!)
                    } else {
                        // With a single entity the total equals that entity's count, so this
                        // matches the inbox line built earlier apart from its separator.
                        text = entities[0].message!!.user!!.username + " :" + buildCountText(total)
                    }
                    notificationBuilder.setContentText(text!!)
                }
                // The channel is created on every post. Creating it again with an existing ID
                // keeps the existing channel rather than making a new one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val mChannel = NotificationChannel(
                        channelId,
                        channelId, importance
                    )

                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE)
                                as NotificationManager
                    notificationManager.createNotificationChannel(mChannel)
                }
                Log.e("onMessageReceived", "onMessageReceived-a7")
                // Reusing notificationId replaces whatever notification this class posted before.
                NotificationManagerCompat.from(context)
                    .notify(notificationId, notificationBuilder.build())
            }
        })
    }

    /**
     * Shows the stored messages that are left, or removes the message notification when none are.
     */
    fun showNotifications() {
        val entities = repository.getFirebaseMessage()
        if (entities.isEmpty())
            // Cancels under the same ID that showNotification posts with.
            NotificationManagerCompat.from(context).cancel(notificationId)
        else
            showNotification(entities)
    }
}
