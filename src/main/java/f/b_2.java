package f;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * androidx.activity.result.ActivityResultCallback under its obfuscated name: {@code i} is
 * onActivityResult and gets an ActivityResult as {@link a_2}.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void i(Object result);

    @Override
    default void onActivityResult(Object result) {
        i(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
