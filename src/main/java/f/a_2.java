package f;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * androidx.activity.result.ActivityResult under its obfuscated name (the real class is final):
 * {@code E} is the result code and {@code F} the data.
 */
public final class a_2 {
    public final int E;
    public final Intent F;

    public a_2(ActivityResult result) {
        this.E = result.getResultCode();
        this.F = result.getData();
    }
}
