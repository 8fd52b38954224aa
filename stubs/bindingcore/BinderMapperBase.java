// Stand-in for androidx.databinding's DataBinderMapper (the data binding runtime is not served),
// not the real library: maps a bound layout's root view to its binding (z0.e_2, the
// app's ViewDataBinding adapter), and names the mappers of the libraries it depends on.
package bindingcore;

import android.view.View;

import java.util.List;

public abstract class BinderMapperBase {
    public abstract List collectDependencies();

    public abstract z0.e_2 getDataBinder(View view);
}
