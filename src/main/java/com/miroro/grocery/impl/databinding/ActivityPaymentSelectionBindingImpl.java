/*
 * Binds the payment selection screen: a root LinearLayout holding an included app bar and a
 * FrameLayout with id frame. Its constructor fills three view slots, gives the app bar and frame
 * to the superclass, and invalidates everything. The first executeBindings pass then reads the
 * selection title string and sets it on the app bar. Dirty bits in mDirtyFlags are swapped under
 * the instance lock. The app bar receives invalidation, the lifecycle owner and pending-binding
 * checks from here.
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

public class ActivityPaymentSelectionBindingImpl extends ActivityPaymentSelectionBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// IncludedLayouts is sized for the three slots; the include sits under slot 0 and lands in
		// slot 1.
		sIncludes.setIncludes(0, new String[] {"appbar_default"}, new int[] {1}, new int[] {R.layout.appbar_default});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.frame, 2);
	}
	// views
	private final android.widget.LinearLayout mboundView0;

	public ActivityPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
		// Forwarded so the included app bar's bindings use the same lifecycle owner as this
		// binding.
		appbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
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
			// Copying and zeroing under one lock means any bits set while this pass runs stay for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String appbarTitleSelectPaymentTitle = null;

		// Only bit 0x2, set by invalidateAll, triggers the resource lookup; bit 0x1 alone skips
		// it.
		if ((dirtyFlags & 0x2L) != 0) {



				// read @string/select_payment_title
				appbarTitleSelectPaymentTitle = getRoot().getResources().getString(R.string.select_payment_title);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			this.appbar.setTitle(appbarTitleSelectPaymentTitle);
		}
		// Called even when no title bit is set, so app bar changes still get bound.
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
		flag 1 (0x2L): appbarTitle SelectPaymentTitle
	flag mapping end*/
}
