package com.galrovel.easynotepad.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RichEditorTest {

    @Test
    public void appCallsWaitForThePageAndItsScript() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichEditor editor = new RichEditor(activity);
        activity.setContentView(editor);
        ShadowWebView web = shadowOf(editor);
        assertEquals("file:///android_asset/editor.html", web.getLastLoadedUrl());

        // A search before the page is ready is held back.
        editor.exec("javascript:RE.highlightText('milk');");
        assertNull(web.getLastEvaluatedJavascript());

        web.getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        assertTrue(web.getLastEvaluatedJavascript().contains("RE.highlightText = function"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("javascript:RE.highlightText('milk');", web.getLastEvaluatedJavascript());

        editor.setFontFamily("dancing_script");
        assertEquals("javascript:RE.setFontFamily('dancing_script');", web.getLastEvaluatedJavascript());
    }
}
