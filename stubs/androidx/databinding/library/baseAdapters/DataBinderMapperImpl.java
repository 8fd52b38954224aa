// Stand-in for the data binding adapters' generated mapper, not the real library: that library
// binds no layouts of its own, so it maps no view and depends on no other mapper.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import bindingcore.BinderMapperBase;

public final class DataBinderMapperImpl extends BinderMapperBase {
    @Override
    public List collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public z0.e_2 getDataBinder(View view) {
        return null;
    }
}
