package callbacks;

/** Told by a dialog of the editor once the dialog has been dismissed. */
public interface EditorCallback {
    void onDialogDismissed();
}
