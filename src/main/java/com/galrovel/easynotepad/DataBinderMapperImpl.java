/*
 * Maps a data-binding root view to its generated binding and lists the library mapper this one
 * depends on. The static lookup has one entry. getDataBinder checks the view's tag against that
 * single layout's tag and builds a NoteEditorBinding2 when they match.
 */
package com.galrovel.easynotepad;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.NoteEditorBinding2;

import java.util.ArrayList;
import java.util.List;

import bindingcore.BinderMapperBase;

import z0.e_2;

public class DataBinderMapperImpl extends BinderMapperBase {
    /**
     * Sized for one entry, which maps the edit-note layout resource to index 1.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(R.layout.activity_edit_note, 1);
    }

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public e_2 getDataBinder(View view) {
        // The key is the fixed layout, not a value read from the view, so this yields 1 and the
        // tag check below decides the result.
        int localizedLayoutId = layoutIdLookup.get(R.layout.activity_edit_note);

        if (localizedLayoutId > 0) {

            final Object tag = view.getTag();

            // A root view without a tag can't be matched, so it fails at once instead of returning
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/activity_edit_note_0".equals(tag)) {
                    return new NoteEditorBinding2(view);
                }
                // Any other tag on a view sent here is rejected rather than bound to the wrong
                // layout.
                throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
            }
        }

        return null;
    }
}
