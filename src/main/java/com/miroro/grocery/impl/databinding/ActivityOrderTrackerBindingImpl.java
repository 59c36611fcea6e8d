/*
 * Concrete binding for the order tracker layout, whose only mapped view is the root FrameLayout.
 * It has no variables, includes or observed fields, so a binding pass only clears the dirty flags
 * set by invalidateAll.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderTrackerBindingImpl extends ActivityOrderTrackerBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// With no includes and no id lookup, mapBindings fills just one slot: the root itself.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public ActivityOrderTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ActivityOrderTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are zero observed local fields, which is why onFieldChange has no cases and always
		// returns false.
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			);
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1 only makes hasPendingBindings report true until executeBindings clears
				// it; no binding reads it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// The layout declares no variables; every variable is reported as handled.
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
