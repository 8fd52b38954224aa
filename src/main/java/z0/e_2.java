package z0;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx.databinding.ViewDataBinding under its obfuscated name (the data binding runtime is not
 * served here): the root view and the view lookup of a generated binding. The note editor's layout
 * declares no binding variables, so a rebind has nothing to evaluate.
 */
public abstract class e_2 implements m2.a_2 {

    private final View root;

    protected e_2(View root) {
        this.root = root;
    }

    /** getRoot */
    public View getRoot() {
        return root;
    }

    /**
     * mapBindings: walks the layout and puts each view into its slot, the root and the views tagged
     * "binding_N" by their tag, the others by their id through viewsWithIds.
     */
    public static void d(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean placed = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            placed = true;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            int index = parseIndex(tagText, "binding_".length());
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            placed = true;
        }
        if (!placed && view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                d(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** invalidateAll: asks for a new layout pass of the bound views. */
    public void e() {
        root.requestLayout();
    }
}
