/*
 * Dispatches clicks from an OptionsFragment on an action code fixed at construction, where codes
 * come in pairs that act the same. 0 and 1 call openContactEditor, 2 and 3 call openSmsComposer,
 * and 4 and 5 call openMailComposer. 6 and 7 ask for an insert screen on the calendar events URI.
 * 8 and every other value open a fixed web address.
 */
package app.ui.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import com.galrovel.easynotepad.post.fragment.OptionsFragment;

public final class OptionsClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.openContactEditor();
                return;
            }
            case 1: {
                fragment.openContactEditor();
                return;
            }
            case 2: {
                fragment.openSmsComposer();
                return;
            }
            case 3: {
                fragment.openSmsComposer();
                return;
            }
            case 4: {
                fragment.openMailComposer();
                return;
            }
            case 5: {
                fragment.openMailComposer();
                return;
            }
            case 6: {
                // ACTION_INSERT on the events content URI requests a new-event form. If no app
                // handles it, startActivity throws ActivityNotFoundException to the caller.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setData(CalendarContract.Events.CONTENT_URI);
                fragment.startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setData(CalendarContract.Events.CONTENT_URI);
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/"));
                // When no app can view the address, ActivityNotFoundException is caught and the
                // click does nothing.
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {}
                return;
            }
            default: {
                // Any code above 8, or below 0, ends up here and behaves exactly like code 8.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/"));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {}
                return;
            }
        }
    }

    public OptionsClickListener(OptionsFragment optionsFragment, int i) {
        this.action = i;
        this.fragment = optionsFragment;
    }
}
