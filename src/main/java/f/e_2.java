package f;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity.result.ActivityResultLauncher under its obfuscated name: {@code a} is launch. */
public final class e_2 {
    public final ActivityResultLauncher<Object> launcher;

    public e_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
