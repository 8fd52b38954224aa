/*
 * Holds a LinearLayout row and its MaterialButton, both set once in the constructor as public
 * final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements m2.a_2 {
    public final LinearLayout root;
    public final MaterialButton button;

    public ButtonRowBinding(@NonNull LinearLayout root,  @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
    }


}
