// Replacement for the data-binding runtime (not served): binds views through the committed mappers,
// starting at the app's DataBinderMapperImpl and walking collectDependencies().
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    /**
     * The library binds through its generated androidx.databinding.DataBinderMapperImpl; this stub
     * instead loads the app's mapper by name on first use and wraps a failed load in
     * IllegalStateException.
     */
    private static final String ROOT_MAPPER = "com.wellelor.ai.lawyer.DataBinderMapperImpl";
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /**
     * Always null in this stub, which has no setDefaultComponent; the library returns the
     * component last set there, null until one is set.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T binding = getBinding(root);
        if (binding != null) return binding;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) return (T) mapper.getDataBinder(component, root, layoutId);
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The mapper graph: the app's mapper and its dependencies. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> result = new ArrayList<>();
            try {
                add((DataBinderMapper) Class.forName(ROOT_MAPPER).getDeclaredConstructor().newInstance(), result, new HashSet<>());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            sMappers = result;
        }
        return sMappers;
    }

    private static void add(DataBinderMapper mapper, List<DataBinderMapper> result, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) return;
        result.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency, result, seen);
    }
}
