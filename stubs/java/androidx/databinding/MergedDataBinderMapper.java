// Stand-in for the androidx.databinding runtime (not served here): asks each added mapper, and the
// mappers it depends on, in turn. A mapper whose dependencies cannot be loaded keeps none of them.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mClasses = new HashSet<>();

    public void addMapper(DataBinderMapper mapper) {
        if (!mClasses.add(mapper.getClass())) return;
        mMappers.add(mapper);
        List<DataBinderMapper> deps;
        try { deps = mapper.collectDependencies(); } catch (LinkageError | RuntimeException e) { return; }
        for (DataBinderMapper d : deps) addMapper(d);
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding b = m.getDataBinder(c, view, layoutId);
            if (b != null) return b;
        }
        // A miss returns null at once; the library first loads mappers of feature modules added by
        // name and then asks again.
        return null;
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding b = m.getDataBinder(c, views, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    @Override public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int id = m.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) {
            String s = m.convertBrIdToString(id);
            if (s != null) return s;
        }
        return null;
    }
}
