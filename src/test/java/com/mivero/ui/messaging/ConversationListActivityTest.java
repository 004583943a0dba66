/*
 * Opens the older inbox through Navigator.toConversationList from a plain host activity, builds
 * the list from the intent that was started, taps the second row, and checks the conversation
 * screen that opens before tapping back. No server is started in this test. The looper is idled
 * after the list is set up so rows are laid out before getChildAt reads them, and after each tap
 * so the work the tap posted runs.
 */
package com.mivero.ui.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.ui.messaging.conversation.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import testing.Tap;

/** The older inbox as Navigator.toConversationList opens it, and a conversation from its row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRowOpensItsConversation() {
        // HomeFragment opens it from its activity
        new Navigator().toConversationList(Robolectric.setupActivity(Activity.class));
        // The adapter's count is read right after setup, before any idle, so its five items are
        // present once the activity is set up.
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(5, list.conversationAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts laid-out child views, not adapter positions, so index 1 is the second
        // row only while the list is scrolled to the top.
        Tap.on(list.rvList.getChildAt(1).findViewById(R.id.rl_main));

        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("کاربر کاربر3", ((TextView) c.findViewById(R.id.tv_contact)).getText().toString());
        // The conversation opened from that row holds two messages.
        assertEquals(2, ((RecyclerView) c.findViewById(R.id.rv_messages)).getAdapter().getItemCount());
        Tap.on(c.findViewById(R.id.tv_back));
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debouncer for later tests
        // Back only asks the screen to finish, and isFinishing reports that request.
        assertTrue(c.isFinishing());
    }
}
