/*
 * Maps the fragment_main layout id to its FragmentMainBinding and lists the base-adapters mapper
 * as the only other mapper through a(). layoutIds gives each known layout a positive binding id. b
 * looks up that id, checks the root view's tag and builds the binding.
 */
package com.dev.vpn8888;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.databinding.c_2;

import databinding.FragmentMainBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.fragment_main, 1);
    }

    @Override // androidx.databinding.b_2
    public ViewDataBinding b(c_2 component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so only registered layouts pass the > 0
        // test and any other layout returns null.
        int bindingId = layoutIds.get(layoutId);
        if (bindingId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (bindingId == 1) {
                // The root tag must equal this exact string, and any other tag is rejected with
                // IllegalArgumentException instead of being bound.
                if (!"layout/fragment_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                return new FragmentMainBinding(component, view);
            }
        }
        return null;
    }

    @Override // androidx.databinding.b_2
    public List<b_2> a() {
        ArrayList<b_2> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
