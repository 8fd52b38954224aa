/*
 * Carries the editor page's selection state from JavaScript into the editing screen. onSelection
 * parses a JSON object describing the current selection and turns the text and background colours
 * into regex matches. It then posts an EditorStyleUpdater to the UI thread with every parsed
 * value, along with the activity and binding this bridge holds. showJSLog only forwards page
 * messages to the log.
 */
package app.callbacks;

import android.webkit.JavascriptInterface;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.binding.NoteEditorBinding;
import app.coroutines.Coroutines;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Bridge to receive JS callbacks from the note editor.
 *
 * Methods are invoked from a WebView JS thread.
 */
public final class JsSelectionBridge {

    public final EditNoteActivity activity;

    public final NoteEditorBinding binding;

    public JsSelectionBridge(EditNoteActivity editNoteActivity, NoteEditorBinding noteEditorBinding) {
        this.activity = editNoteActivity;
        this.binding = noteEditorBinding;
    }

    @JavascriptInterface
    public final void showJSLog(String str) {
        Coroutines.log("From JS ===> " + str);
    }

    @JavascriptInterface
    public final void onSelection(String str) {
        try {
            // Each key is read with getString or getBoolean, which throw JSONException when a key
            // is missing or has the wrong type. The catch below then logs the message, and no UI
            // update is posted because posting happens only after all keys are read.
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("text");
            boolean z = jSONObject.getBoolean("bold");
            boolean z2 = jSONObject.getBoolean("italic");
            boolean z3 = jSONObject.getBoolean("underline");
            boolean z4 = jSONObject.getBoolean("strikethrough");
            String string2 = jSONObject.getString("alignment");
            String string3 = jSONObject.getString("textSize");
            String string4 = jSONObject.getString("textColor");
            String string5 = jSONObject.getString("textBackgroundColor");
            boolean z5 = jSONObject.getBoolean("hasBullets");
            boolean z6 = jSONObject.getBoolean("hasNumbers");
            String str2 = string4;

            // Colours are expected as rgb(r, g, b), with optional spaces after the commas. For
            // example, rgb(255, 0, 0) matches with groups 255, 0 and 0, while rgba(255, 0, 0, 0.5)
            // or rgb( 255,0,0) do not match.
            Pattern compile = Pattern.compile("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)");
            Matcher matcher = compile.matcher(str2);
            // find(0) resets the matcher and searches from the start; on a miss the updater
            // receives null for that colour instead of a wrapper.
            ye.e_2 findNext = !matcher.find(0) ? null : new ye.e_2(matcher, str2);
            Matcher matcher2 = compile.matcher(string5);
            // This method runs on the JavaScript bridge thread, so views are only touched inside
            // the runnable handed to runOnUiThread.
            activity.runOnUiThread(new EditorStyleUpdater(string3, activity, binding, findNext, !matcher2.find(0) ? null : new ye.e_2(matcher2, string5), z, z2, z3, z4, string2, z5, z6));

            // These log lines run after the update is posted, so they may be written before or
            // after the UI changes.
            Coroutines.log("SelectionChange ===> Selected Text: " + string);
            Coroutines.log("SelectionChange ===> Is Bold: " + z);
            Coroutines.log("SelectionChange ===> Is Italic: " + z2);
            Coroutines.log("SelectionChange ===> Is Underline: " + z3);
            Coroutines.log("SelectionChange ===> Is Strikethrough: " + z4);
            Coroutines.log("SelectionChange ===> Text Alignment: " + string2);
            Coroutines.log("SelectionChange ===> Text Size: " + string3);
            Coroutines.log("SelectionChange ===> Text Color: " + str2);
            Coroutines.log("SelectionChange ===> Text Background Color: " + string5);
            Coroutines.log("SelectionChange ===> Has Bullets: " + z5);
            Coroutines.log("SelectionChange ===> Has Number Bullets: " + z6);
        } catch (Exception e) {
            Coroutines.log("EXCEPTION FROM SELECTION =========> " + e.getMessage());
        }
    }

    @JavascriptInterface

    public final void onSelectionDismiss() {
    }
}
