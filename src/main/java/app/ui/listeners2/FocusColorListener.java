/*
 * Reacts to focus changes on a view in a MessagesFragment and logs each change. On gaining focus,
 * it tints the binding's icon with activeColor and, if an adapter exists and has a selection,
 * resets the selection. On losing focus, it removes the tint.
 */
package app.ui.listeners2;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import app.adapters.MultiItemAdapter;

import com.galrovel.easynotepad.post.fragment.MessagesFragment;

import logging.Logger;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final MessagesFragment fragment;
    public final int activeColor;


    public FocusColorListener(MessagesFragment messagesFragment, int i) {
        fragment=messagesFragment;
        this.activeColor= i;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MessagesFragment fragment = this.fragment;
        Logger.log("", "onFocusChange  hasFocus  " + hasFocus);
        if (hasFocus) {
            ImageView icon = (ImageView) fragment.getBinding().icon;
            // SRC_IN keeps the icon's shape and paints all of it in activeColor.
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            icon.setColorFilter(activeColor, mode);
            // The adapter field is checked first, so focus that arrives before an adapter exists
            // only tints the icon.
            if (fragment.adapter != null) {
                MultiItemAdapter adapter = fragment.getAdapter();
                int selected;
                switch (adapter.viewType) {
                    case 0:
                        selected = adapter.selectedPosition;
                        break;
                    default:
                        selected = adapter.selectedPosition;
                        break;
                }
                // Clears the list selection once the input takes focus.
                if (selected != -1) {
                    MultiItemAdapter selectedAdapter = fragment.getAdapter();
                    // -1 is the same no-selection value tested above, so a later focus gain skips
                    // this branch.
                    selectedAdapter.selectedPosition = -1;
                    selectedAdapter.refresh();
                }
            }
        } else {
            ((ImageView) fragment.getBinding().icon).clearColorFilter();
        }
    }
}
