/*
 * Builds the two note view models, each given the Context the factory was created with.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import intrinsics.Intrinsics;

import app.sync.NoteViewModel;
import app.sync.NoteViewModel2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        Intrinsics.requireNonNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts the named class or any supertype of it, and NoteViewModel2 is
        // tested first. So a requested class that both view models extend is answered with a
        // NoteViewModel2. Any other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(NoteViewModel2.class)) {
            return (T) new NoteViewModel2(this.context);
        }
        if (cls.isAssignableFrom(NoteViewModel.class)) {
            return (T) new NoteViewModel(this.context);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
