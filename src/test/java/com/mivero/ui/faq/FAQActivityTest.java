/*
 * Opens the help screen through the drawer while signed in, taps the first question and checks
 * that an answer row appears right under it. The answer text is compared with the first entry of
 * the faq_answers string array, so questions and answers are matched by their index.
 */
package com.mivero.ui.faq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** The legacy help (FAQ) from the drawer: a tapped question opens its answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void aQuestionOpensItsAnswer() throws Exception {
        FAQActivity faq = Drawer.open(R.id.help, FAQActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rv_questions);
        String[] answers = faq.getResources().getStringArray(R.array.faq_answers);
        // The row count is read before any tap, so the later assertion can expect exactly one more
        // row: the inserted answer.
        int count = questions.getAdapter().getItemCount();
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(questions.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, questions.getAdapter().getItemCount());
        // Position 1 now holds the new answer row, so its text must equal faq_answers[0], the
        // answer to question 0.
        TextView answer = questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView_auto_complete_category_item);
        assertEquals(answers[0], answer.getText().toString());
    }
}
