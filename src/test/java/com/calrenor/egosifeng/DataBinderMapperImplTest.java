/*
 * Checks the layout-to-binding mapper two ways. Through DataBindingUtil, inflating item_history
 * must return a binding that getBinding later finds on the root. Directly, getDataBinder gets
 * views whose tag does or does not match the requested layout. The test also covers the reverse
 * lookup from a tag string to a layout id.
 */
package com.calrenor.egosifeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.databinding.ItemHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatedLayoutGetsItsBinding() {
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_history, null, false);
        assertNotNull(binding.tvCoin);
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void tagsAndUnknownLayouts() {
        View view = new View(context);
        view.setTag("layout/lyt_number_0");
        // The tag names lyt_number while item_history is requested, so the mismatch is rejected
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_history));
        // A layout the mapper does not know yields null, whatever the tag.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // An untagged view fails as well, with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(context), R.layout.item_history));
        assertEquals(R.layout.popup_collect, mapper.getLayoutId("layout/popup_collect_0"));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
