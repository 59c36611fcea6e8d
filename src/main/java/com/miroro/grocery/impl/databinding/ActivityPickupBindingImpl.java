/*
 * Binds the pickup screen: a root LinearLayout containing an included app bar and a FrameLayout
 * with id root. The constructor maps three view slots, passes the app bar and frame up, and calls
 * invalidateAll. The first executeBindings pass then reads the pickup string and sets it as the
 * app bar title. A change reported by the app bar only sets dirty bit 0x1. The title is reloaded
 * only after invalidateAll, and every pass runs the app bar's bindings.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ActivityPickupBindingImpl extends ActivityPickupBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] {"appbar_default"}, new int[] {1}, new int[] {R.layout.appbar_default});
		sViewsWithIds = new SparseIntArray();
		// The FrameLayout with id root becomes slot 2 and the superclass root field; slot 1 is the
		// appbar_default include.
		sViewsWithIds.put(R.id.root, 2);
	}
	// views
	private final android.widget.LinearLayout mboundView0;

	public ActivityPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 matches the single case in onFieldChange below.
		super(bindingComponent, root, 1
			, (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[1]
			, (android.widget.FrameLayout) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// Cascades so the app bar also rebinds all of its values on the next pass.
		appbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (appbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		appbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the app bar; any other id falls through to false.
				return onChangeAppbar((com.miroro.grocery.impl.databinding.AppbarDefaultBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAppbar(com.miroro.grocery.impl.databinding.AppbarDefaultBinding AppbarDefaultBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Zeroed before binding, so bits set during this pass are kept for the next one.
			mDirtyFlags = 0;
		}
		java.lang.String appbarTitlePickupFrom = null;

		if ((dirtyFlags & 0x2L) != 0) {



				// read @string/pickup_from
				appbarTitlePickupFrom = getRoot().getResources().getString(R.string.pickup_from);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			this.appbar.setTitle(appbarTitlePickupFrom);
		}
		executeBindingsOn(appbar);
	}

	// The layout declares no variables; every variable is reported as handled.
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): appbar
		flag 1 (0x2L): appbarTitle PickupFrom
	flag mapping end*/
}
