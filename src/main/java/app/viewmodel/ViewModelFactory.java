package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.ViewModel;

import intrinsics.Intrinsics;

import app.sync.NoteViewModel;
import app.sync.NoteViewModel2;

public final class ViewModelFactory implements a1_2 {
    public final Context context;

    public ViewModelFactory(Context context) {
        Intrinsics.requireNonNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final ViewModel f(Class cls) {
        // Matches any requested supertype too, so a request for a shared base type gets a
        // NoteViewModel2. Because of that, order matters.
        if (cls.isAssignableFrom(NoteViewModel2.class)) {
            return new NoteViewModel2(this.context);
        }
        if (cls.isAssignableFrom(NoteViewModel.class)) {
            return new NoteViewModel(this.context);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
