/*
 * Resolves layouts to data-binding classes for this module, and as shown it registers none:
 * tagRequiredIds and idsByName start empty, so a getDataBinder call that gets past its tag check
 * returns null and getLayoutId returns 0. collectDependencies adds the base-adapters mapper so
 * lookups can reach that library, and convertBrIdToString reads the small id table held in
 * InnerBrLookup.
 */
package com.dalnetra.heteronomy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
            // SparseIntArray.get gives 0 for an absent layoutId, so the tag check runs only for
            // ids that have a positive entry.
            if (tagRequiredIds.get(layoutId) > 0) {
                if (view.getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Returning here keeps views[0] from being read on a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
            final int tagId = tagRequiredIds.get(layoutId);
            if (tagId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = NameToIdMap.idsByName.get(tag);
        // An unknown tag gives a null Integer, and mapping it to 0 avoids unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class NameToIdMap {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }
}
