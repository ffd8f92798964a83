/*
 * Maps this app's twenty layouts to their generated binding classes for the data-binding runtime.
 * A static SparseIntArray turns an R.layout id into a small internal constant from 1 to 20.
 * getDataBinder switches on that constant, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId does the reverse,
 * from tag string to R.layout id, through a separate HashMap, and convertBrIdToString maps binding
 * property ids to names. The two static tables must list the same layouts for both directions to
 * agree.
 */
package com.calrenor.egosifeng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.databinding.ActivityBubbleBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityGeaustBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityHistoryBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityHomeBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityLoginBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityOtpBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityReferBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityScretchBindingImpl;
import com.calrenor.egosifeng.databinding.ActivitySloatMachineBindingImpl;
import com.calrenor.egosifeng.databinding.ActivitySpinBindingImpl;
import com.calrenor.egosifeng.databinding.ActivitySpinner24hourBindingImpl;
import com.calrenor.egosifeng.databinding.ActivitySpleshBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityVideoZoneBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityWalletBindingImpl;
import com.calrenor.egosifeng.databinding.ActivityWithDrawBindingImpl;
import com.calrenor.egosifeng.databinding.ItemHistoryBindingImpl;
import com.calrenor.egosifeng.databinding.ItemStretchcardBindingImpl;
import com.calrenor.egosifeng.databinding.LytBubbleBindingImpl;
import com.calrenor.egosifeng.databinding.LytNumberBindingImpl;
import com.calrenor.egosifeng.databinding.PopupCollectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * Internal constants run from 1 to 20, and zero is kept unused because SparseIntArray.get
	 * returns 0 for a missing key, which getDataBinder reads as a layout that is not in this
	 * table.
	 */
	private static final int LAYOUT_ACTIVITYBUBBLE = 1;
	private static final int LAYOUT_ACTIVITYGEAUST = 2;
	private static final int LAYOUT_ACTIVITYHISTORY = 3;
	private static final int LAYOUT_ACTIVITYHOME = 4;
	private static final int LAYOUT_ACTIVITYLOGIN = 5;
	private static final int LAYOUT_ACTIVITYOTP = 6;
	private static final int LAYOUT_ACTIVITYREFER = 7;
	private static final int LAYOUT_ACTIVITYSCRETCH = 8;
	private static final int LAYOUT_ACTIVITYSLOATMACHINE = 9;
	private static final int LAYOUT_ACTIVITYSPIN = 10;
	private static final int LAYOUT_ACTIVITYSPINNER24HOUR = 11;
	private static final int LAYOUT_ACTIVITYSPLESH = 12;
	private static final int LAYOUT_ACTIVITYVIDEOZONE = 13;
	private static final int LAYOUT_ACTIVITYWALLET = 14;
	private static final int LAYOUT_ACTIVITYWITHDRAW = 15;
	private static final int LAYOUT_ITEMHISTORY = 16;
	private static final int LAYOUT_ITEMSTRETCHCARD = 17;
	private static final int LAYOUT_LYTBUBBLE = 18;
	private static final int LAYOUT_LYTNUMBER = 19;
	private static final int LAYOUT_POPUPCOLLECT = 20;
	/**
	 * Sized for the twenty entries filled in the static block below; keys are R.layout ids and
	 * values are the internal constants above.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

	/**
	 * Runs once when the class loads, so the table is complete before any getDataBinder call can
	 * read it.
	 */
	static
	{
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bubble, LAYOUT_ACTIVITYBUBBLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geaust, LAYOUT_ACTIVITYGEAUST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer, LAYOUT_ACTIVITYREFER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scretch, LAYOUT_ACTIVITYSCRETCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sloat_machine, LAYOUT_ACTIVITYSLOATMACHINE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spin, LAYOUT_ACTIVITYSPIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spinner24hour, LAYOUT_ACTIVITYSPINNER24HOUR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splesh, LAYOUT_ACTIVITYSPLESH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_zone, LAYOUT_ACTIVITYVIDEOZONE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stretchcard, LAYOUT_ITEMSTRETCHCARD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_bubble, LAYOUT_LYTBUBBLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_number, LAYOUT_LYTNUMBER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_collect, LAYOUT_POPUPCOLLECT);
	}

	public DataBinderMapperImpl()
	{
	}

	/**
	 * Adds the base-adapters library mapper so that its layouts are covered as well; the returned
	 * list holds exactly that one mapper.
	 */
	public List<DataBinderMapper> collectDependencies()
	{
		List<DataBinderMapper> list = new ArrayList<>(1);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return list;
	}

	/**
	 * Only id 0 maps to "_all"; any other id gives null from the SparseArray.
	 */
	public String convertBrIdToString(int id)
	{
		return BR_InnerBrLookup.sKeys.get(id);
	}

	/**
	 * Translates the resource id first; a layout outside this table maps to 0 and the method
	 * returns null. A known layout requires a tagged view, else a RuntimeException is thrown.
	 * Example: R.layout.lyt_number becomes 19, and a view tagged "layout/lyt_number_0" gets a
	 * LytNumberBindingImpl.
	 */
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
	{
		// From here on the parameter holds the internal constant, not the resource id.
		layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (layoutId > 0)
		{
			// The tag is read once before the switch because every branch compares against it;
			// only a non-null tag reaches the per-layout checks.
			Object tag = view.getTag();
			if (tag != null)
			{
				// Each case guards against binding a view that was inflated from a different
				// layout; a mismatched tag raises IllegalArgumentException naming the layout and
				// the tag received.
				switch (layoutId)
				{
					case LAYOUT_POPUPCOLLECT:
						// equals is called on the literal, so a tag that is not a String just
						// fails the comparison and leads to the IllegalArgumentException, not a
						// ClassCastException.
						if (!"layout/popup_collect_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for popup_collect is invalid. Received: " + tag);
						}
						return new PopupCollectBindingImpl(component, view);
					case LAYOUT_LYTNUMBER:
						if (!"layout/lyt_number_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for lyt_number is invalid. Received: " + tag);
						}
						return new LytNumberBindingImpl(component, view);
					case LAYOUT_LYTBUBBLE:
						if (!"layout/lyt_bubble_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for lyt_bubble is invalid. Received: " + tag);
						}
						return new LytBubbleBindingImpl(component, view);
					case LAYOUT_ITEMSTRETCHCARD:
						if (!"layout/item_stretchcard_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for item_stretchcard is invalid. Received: " + tag);
						}
						return new ItemStretchcardBindingImpl(component, view);
					case LAYOUT_ITEMHISTORY:
						if (!"layout/item_history_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
						}
						return new ItemHistoryBindingImpl(component, view);
					case LAYOUT_ACTIVITYWITHDRAW:
						if (!"layout/activity_with_draw_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
						}
						return new ActivityWithDrawBindingImpl(component, view);
					case LAYOUT_ACTIVITYWALLET:
						if (!"layout/activity_wallet_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
						}
						return new ActivityWalletBindingImpl(component, view);
					case LAYOUT_ACTIVITYVIDEOZONE:
						if (!"layout/activity_video_zone_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_video_zone is invalid. Received: " + tag);
						}
						return new ActivityVideoZoneBindingImpl(component, view);
					case LAYOUT_ACTIVITYSPLESH:
						if (!"layout/activity_splesh_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_splesh is invalid. Received: " + tag);
						}
						return new ActivitySpleshBindingImpl(component, view);
					case LAYOUT_ACTIVITYSPINNER24HOUR:
						if (!"layout/activity_spinner24hour_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_spinner24hour is invalid. Received: " + tag);
						}
						return new ActivitySpinner24hourBindingImpl(component, view);
					case LAYOUT_ACTIVITYSPIN:
						if (!"layout/activity_spin_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_spin is invalid. Received: " + tag);
						}
						return new ActivitySpinBindingImpl(component, view);
					case LAYOUT_ACTIVITYSLOATMACHINE:
						if (!"layout/activity_sloat_machine_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_sloat_machine is invalid. Received: " + tag);
						}
						return new ActivitySloatMachineBindingImpl(component, view);
					case LAYOUT_ACTIVITYSCRETCH:
						if (!"layout/activity_scretch_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_scretch is invalid. Received: " + tag);
						}
						return new ActivityScretchBindingImpl(component, view);
					case LAYOUT_ACTIVITYREFER:
						if (!"layout/activity_refer_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
						}
						return new ActivityReferBindingImpl(component, view);
					case LAYOUT_ACTIVITYOTP:
						if (!"layout/activity_otp_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
						}
						return new ActivityOtpBindingImpl(component, view);
					case LAYOUT_ACTIVITYLOGIN:
						if (!"layout/activity_login_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
						}
						return new ActivityLoginBindingImpl(component, view);
					case LAYOUT_ACTIVITYHOME:
						if (!"layout/activity_home_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
						}
						return new ActivityHomeBindingImpl(component, view);
					case LAYOUT_ACTIVITYHISTORY:
						if (!"layout/activity_history_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
						}
						return new ActivityHistoryBindingImpl(component, view);
					case LAYOUT_ACTIVITYGEAUST:
						if (!"layout/activity_geaust_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_geaust is invalid. Received: " + tag);
						}
						return new ActivityGeaustBindingImpl(component, view);
					case LAYOUT_ACTIVITYBUBBLE:
						if (!"layout/activity_bubble_0".equals(tag))
						{
							throw new IllegalArgumentException("The tag for activity_bubble is invalid. Received: " + tag);
						}
						return new ActivityBubbleBindingImpl(component, view);
					// Not reached with the current table, since every value from 1 to 20 stored in
					// the lookup has a case above.
					default:
						return null;
				}
			}
			// Reached only for a layout in this table whose root view returned a null tag.
			throw new RuntimeException("view must have a tag");
		}
		else
		{
			// An unknown layout id gives null, meaning this mapper has no binding for it.
			return null;
		}
	}

	/**
	 * Variant for several root views: no layout here produces a binding from it, so the method
	 * returns null in every case that does not throw.
	 */
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		// A null or empty array, or a layout id outside this table, skips the tag check and falls
		// straight through to null.
		if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)
		{
			// Only the first view's tag is checked; the other views in the array are not looked
			// at.
			if (views[0].getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Reverse lookup from a view tag such as "layout/item_history_0" to R.layout.item_history; a
	 * null or unknown tag returns 0 instead of throwing.
	 */
	public int getLayoutId(String tag)
	{
		int layoutId = 0;
		if (tag != null)
		{
			// The value is unboxed only after the null check, because an unknown tag makes
			// HashMap.get return null and unboxing it would throw.
			Integer value = InnerLayoutIdLookup.sKeys.get(tag);
			if (value != null)
			{
				layoutId = value;
			}

			return layoutId;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Holds the names for binding property ids; as a nested class it is loaded, and its table
	 * filled, only on the first convertBrIdToString call.
	 */
	private static class BR_InnerBrLookup
	{
		/**
		 * Capacity one matches the single _all entry declared in BR.
		 */
		static final SparseArray<String> sKeys = new SparseArray<>(1);

		static
		{
			sKeys.put(0, "_all");
		}

		private BR_InnerBrLookup()
		{
		}
	}

	/**
	 * Tag-to-id table for getLayoutId, loaded on first use like the BR lookup. Its keys are the
	 * same strings getDataBinder compares against, so a new layout needs an entry here, in
	 * INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
	 */
	private static class InnerLayoutIdLookup
	{
		/**
		 * Twenty entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<>(20);

		static
		{
			// Each key is the layout file name with a "layout/" prefix and an "_0" suffix.
			sKeys.put("layout/activity_bubble_0", R.layout.activity_bubble);
			sKeys.put("layout/activity_geaust_0", R.layout.activity_geaust);
			sKeys.put("layout/activity_history_0", R.layout.activity_history);
			sKeys.put("layout/activity_home_0", R.layout.activity_home);
			sKeys.put("layout/activity_login_0", R.layout.activity_login);
			sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
			sKeys.put("layout/activity_refer_0", R.layout.activity_refer);
			sKeys.put("layout/activity_scretch_0", R.layout.activity_scretch);
			sKeys.put("layout/activity_sloat_machine_0", R.layout.activity_sloat_machine);
			sKeys.put("layout/activity_spin_0", R.layout.activity_spin);
			sKeys.put("layout/activity_spinner24hour_0", R.layout.activity_spinner24hour);
			sKeys.put("layout/activity_splesh_0", R.layout.activity_splesh);
			sKeys.put("layout/activity_video_zone_0", R.layout.activity_video_zone);
			sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
			sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
			sKeys.put("layout/item_history_0", R.layout.item_history);
			sKeys.put("layout/item_stretchcard_0", R.layout.item_stretchcard);
			sKeys.put("layout/lyt_bubble_0", R.layout.lyt_bubble);
			sKeys.put("layout/lyt_number_0", R.layout.lyt_number);
			sKeys.put("layout/popup_collect_0", R.layout.popup_collect);
		}

		private InnerLayoutIdLookup()
		{
		}
	}
}
