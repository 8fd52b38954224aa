/*
 * Hands the insets straight back to the view's own onApplyWindowInsets, so the view's default
 * inset handling runs and its result is returned.
 */
package app.ui.listeners;

import android.view.View;
import android.view.WindowInsets;

import ga.o_2;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(
            View view,
            WindowInsets insets
    ) {
        o_2.i(view, "view");
        o_2.i(insets, "insets");
        return view.onApplyWindowInsets(insets);
    }
}
