/*
 * Maps this module's two data-binding layouts to their generated binding classes, and maps tag
 * strings and variable ids back the other way. getDataBinder turns a layout resource id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and
 * builds the matching binding. getLayoutId and convertBrIdToString read two lazily loaded static
 * tables. collectDependencies supplies other modules' mappers for layouts not listed here.
 */
package com.brirarel.verify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.verify.databinding.ActivityStartLoginChooseBindingImpl;
import com.brirarel.verify.databinding.LayoutPrivacyCancelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSTARTLOGINCHOOSE = 1;

    private static final int LAYOUT_LAYOUTPRIVACYCANCEL = 2;

    /**
     * Keyed by layout resource id. SparseIntArray.get yields 0 for a missing key, so local codes
     * start at 1 and 0 means the layout is not one of these.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_login_choose, LAYOUT_ACTIVITYSTARTLOGINCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_cancel, LAYOUT_LAYOUTPRIVACYCANCEL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, skips the block and returns null. For a known id, a null
        // tag throws RuntimeException, and a tag other than the expected "layout/<name>_0" string
        // throws IllegalArgumentException.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSTARTLOGINCHOOSE: {
                    if ("layout/activity_start_login_choose_0".equals(tag)) {
                        return new ActivityStartLoginChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_login_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRIVACYCANCEL: {
                    if ("layout/layout_privacy_cancel_0".equals(tag)) {
                        return new LayoutPrivacyCancelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_privacy_cancel is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null at once. With a known layout, the first view must carry
        // a tag, but every path that does not throw still returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the map both yield 0, the same "unknown" value the
        // layout lookup uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is registered, so any other id gives null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds new instances on each call: the data binding base-adapters mapper and two library
        // modules' mappers, so their layouts can be resolved too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.wellelor.lib.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_start_login_choose_0", R.layout.activity_start_login_choose);
            sKeys.put("layout/layout_privacy_cancel_0", R.layout.layout_privacy_cancel);
        }
    }
}
