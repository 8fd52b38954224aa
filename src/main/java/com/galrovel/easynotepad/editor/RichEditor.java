package com.galrovel.easynotepad.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The note editor: wasabeef's RichEditor (its editor.html and rich_editor.js) with the app's
 * additions. Once the page has loaded, note_editor.js adds RE.setFontFamily, RE.highlightText,
 * RE.removeTextBackgroundColor and the selection reports sent to the "Android" JavaScript
 * interface (JsSelectionBridge).
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    private static final String APP_SCRIPT = "note_editor.js";

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected EditorWebViewClient createWebviewClient() {
        return new EditorWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Evaluated before the page is marked ready, so every exec that waited for the
                // page runs after the app's functions exist.
                view.evaluateJavascript(readAppScript(), null);
                super.onPageFinished(view, url);
            }
        };
    }

    private String readAppScript() {
        try (InputStream in = getContext().getAssets().open(APP_SCRIPT)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + APP_SCRIPT, e);
        }
    }

    /** Runs a "javascript:" trigger in the page, waiting until the page is ready. */
    @Override
    public void exec(String trigger) {
        super.exec(trigger);
    }

    /** exec under the name the toolbar's highlight removal calls. */
    public void runScript(String trigger) {
        exec(trigger);
    }

    /** exec under the name undo and redo call. */
    public void d(String trigger) {
        exec(trigger);
    }

    /** Shows the whole note in the font R.font.{fontName}. */
    public void setFontFamily(String fontName) {
        exec("javascript:RE.setFontFamily('" + fontName.replace("\\", "\\\\").replace("'", "\\'") + "');");
    }
}
