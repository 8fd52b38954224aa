/*
 * Robolectric tests of the after-call screen, each opened from a full incoming call that
 * CallFlowTest.afterCall plays, so the caller's number is 5551234. click taps a view, idles the
 * main looper and returns the next activity the screen started, which each test compares with the
 * intent it expects. tearDown closes activities and closes and clears the note database's static
 * instance, so the next test opens it afresh.
 */
package com.galrovel.easynotepad.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.start.StartFlowTest;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.post.activity.PostScreen_Activity;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.HomeActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-call screen as the call receiver opens it after a call: quick note, messages and options. */
@RunWith(RobolectricTestRunner.class)
public class PostScreenTest {

    /**
     * Each call plays a new call, with CallFlowTest's setUp resetting call state first.
     */
    private static PostScreen_Activity open() throws Exception {
        return (PostScreen_Activity) StartFlowTest.launch(CallFlowTest.afterCall());
    }

    /**
     * Returns null if the tap started nothing.
     */
    private static Intent click(PostScreen_Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void quickNoteOpensTheEditorWithANoteOfToday() throws Exception {
        PostScreen_Activity activity = open();
        Intent editor = click(activity, R.id.btnCreateNote);
        assertEquals(EditNoteActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isAddNew", false));
        assertTrue(editor.getBooleanExtra("is_open_fromPostCall", false));
        // The new note is dated today in dd-MM-yyyy.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                ((Note) editor.getSerializableExtra("Notes_data")).date);
        assertTrue(activity.isFinishing());

        // Back pressed twice while the note is saved: Home opens once.
        EditNoteActivity note = (EditNoteActivity) StartFlowTest.launch(editor);
        note.getOnBackPressedDispatcher().onBackPressed();
        note.getOnBackPressedDispatcher().onBackPressed();
        // Waits at least 10 rounds of 20 ms and at most 100 (two seconds), stopping once the
        // editor finishes; sleeping lets work off the main looper go on, idling runs what it posts
        // back.
        for (int wait = 0; wait < 100 && (wait < 10 || !note.isFinishing()); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two back presses must start Home exactly once: a second start would be found here.
        assertEquals(HomeActivity.class.getName(), shadowOf(note).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(note).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        StartFlowTest.closeActivities();
        // Closed and cleared so the next test does not reuse this test's database.
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void quickReplyAndTypedMessageHandAnSmsToTheCaller() throws Exception {
        PostScreen_Activity activity = open();
        click(activity, R.id.tabPostMessages);
        RecyclerView replies = activity.findViewById(R.id.rvClipboard);
        // Child 1 is the second quick reply, sent to the caller's number.
        replies.getChildAt(1).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("sms:5551234", sms.getDataString());
        assertEquals(activity.getString(R.string.quick_reply_2), sms.getStringExtra("sms_body"));

        // The quick-reply rows have an icSend of their own: the field's is beside it.
        EditText message = activity.findViewById(R.id.edtMsg);
        View send = ((View) message.getParent()).findViewById(R.id.icSend);
        // The field's send button stays hidden while the field is empty and shows once text is
        // set.
        assertEquals(View.GONE, send.getVisibility());
        message.setText("On my way");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("sms:5551234", sms.getDataString());
        assertEquals("On my way", sms.getStringExtra("sms_body"));
    }

    @Test
    public void eachOptionHandsItsIntent() throws Exception {
        PostScreen_Activity activity = open();
        click(activity, R.id.tabPostOptions);
        for (int label : new int[]{R.id.edit_txt, R.id.message_txt, R.id.mail_txt, R.id.calendar_txt, R.id.web_txt}) {
            // Every option label must have text.
            assertFalse(((android.widget.TextView) activity.findViewById(label)).getText().toString().isEmpty());
        }
        // Contact and SMS act on the caller's number.
        Intent contact = click(activity, R.id.edit_txt);
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contact.getAction());
        assertEquals("tel:5551234", contact.getDataString());
        assertEquals("sms:5551234", click(activity, R.id.message_icon).getDataString());
        // Mail only needs a mailto: address; the calendar inserts an event into the events table;
        // web opens the Google home page.
        assertTrue(click(activity, R.id.mail_txt).getDataString().startsWith("mailto:"));
        Intent event = click(activity, R.id.calendar_icon);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertEquals("https://www.google.com/", click(activity, R.id.web_txt).getDataString());
    }
}
