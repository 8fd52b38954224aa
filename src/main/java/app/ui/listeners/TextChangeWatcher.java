/*
 * One watcher class serves three setups chosen by kind, and holder and source mean different
 * things in each. Kinds 0 and 1 send the trimmed text of an EditText or a TextView to a
 * CallBackListener on every change. Any other kind acts after each edit: it toggles a clear button
 * and drops the selection in a fragment's list adapter.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.MultiItemAdapter;
import app.binding.ShimmerTextBinding;

import com.galrovel.easynotepad.post.fragment.MessagesFragment;

import kotlin.text.StringsKt;
import functions.CallBackListener;


public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object holder;
    public final Object source;

    /**
     * For kinds 0 and 1, holder is the CallBackListener and source is the text view. For other
     * kinds, holder is a ShimmerTextBinding and source is a MessagesFragment, and a mismatch fails
     * with ClassCastException.
     */
    public TextChangeWatcher(Object holder, int kind, Object source) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after
    ) {

    }

    @Override
    public final void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
    ) {
        final Object obj = holder;
        final Object obj2 = source;
        switch (kind){
            case 0:
                ((CallBackListener) obj).invoke(StringsKt.trim(((EditText) obj2).getText().toString()).toString());
                break;
            case 1:
                ((CallBackListener) obj).invoke(StringsKt.trim(((TextView) obj2).getText().toString()).toString());
                break;
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
       switch (kind){
           case 0:
               break;
           case 1:
               break;
           default:
               final ShimmerTextBinding binding = (ShimmerTextBinding) holder;
               final AppCompatImageView clearText = (AppCompatImageView) binding.clearText;
               final CharSequence text = ((EditText) binding.editText).getText();
               // The clear button shows only while the field has text, and it is removed from the
               // layout when the field is empty.
               final int visibility = (text != null && text.length() != 0) ? View.VISIBLE : View.GONE;
               clearText.setVisibility(visibility);
               MessagesFragment fragment = (MessagesFragment) source;
               if (fragment.adapter != null){
                   MultiItemAdapter adapter = fragment.getAdapter();
                   int position;
                   // Both branches read selectedPosition, so viewType does not change the result.
                   switch (adapter.viewType){
                       case 0:
                           position = adapter.selectedPosition;
                           break;
                       default:
                           position = adapter.selectedPosition;
                           break;
                   }
                   // typing clears the current selection
                   if (position != -1){
                       MultiItemAdapter adapter2 = fragment.getAdapter();
                       adapter2.selectedPosition = -1;
                       adapter2.refresh();
                       break;
                   }
               }
               break;
       }
    }
}
