/*
 * Binds one favorite-department row. The text view shows the department name, its text color and
 * the visibility of a second view follow the model's selected flag, and a click on the text view
 * reports the model, view and position. Each setter ORs a dirty bit under the object lock and
 * requests a rebind. executeBindings snapshots and clears those bits and touches views only when
 * the model bit or the initial-binding bit is set. The listener and position never go into views;
 * the click callback reads them at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.FavoriteDepartment;
import com.miroro.grocery.screen.start.FavoritesDepartmentsAdapter;

public class ListItemFavoritesDepartmentBindingImpl extends ListItemFavoritesDepartmentBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created once in the constructor with source id 1. It is attached to mboundView1, not the
     * root, so only the text view responds to clicks.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    // bit 0x1: model, bit 0x2: departmentClickListener, bit 0x4: position, bit 0x8: initial binding
    private long mDirtyFlags = -1L;

    public ListItemFavoritesDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots located without view ids (sViewsWithIds is null): 0 is the root
        // LinearLayout, 1 the name TextView, 2 the view whose visibility tracks selection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFavoritesDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial pass sets only 0x8. Because the text block uses mask 0x9, this alone
                // still renders the name, color and visibility.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FavoriteDepartment) variable);
        }
        else if (BR.departmentClickListener == variableId) {
            setDepartmentClickListener((FavoritesDepartmentsAdapter.OnDepartmentClickListener) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes the value, so a null variable throws NullPointerException and a non-Integer
            // throws ClassCastException instead of returning false.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FavoriteDepartment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setDepartmentClickListener(@Nullable FavoritesDepartmentsAdapter.OnDepartmentClickListener DepartmentClickListener) {
        this.mDepartmentClickListener = DepartmentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.departmentClickListener);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings tests bit 0x4 for no view, so a new position reaches the listener
            // only on the next click, through mPosition.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * With a local field count of zero, no observable is registered, so no field change is ever
     * reported.
     */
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
            // Reads and clears under the lock, so a setter racing with this pass leaves its bit
            // for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.start.FavoriteDepartment model = mModel;
        com.miroro.grocery.screen.start.FavoritesDepartmentsAdapter.OnDepartmentClickListener departmentClickListener = mDepartmentClickListener;
        java.lang.String modelName = null;
        int textViewRgf5f5f5textViewRgffffff = 0;
        java.lang.Integer position = mPosition;
        boolean modelSelected = false;
        int viewVISIBLEViewGONE = 0;

        // Example: setModel with a selected department gives flags 0x1, and 0x1 & 0x9 is non-zero.
        // The name is read, the color resolves to R.color.white and mboundView2 becomes VISIBLE. A
        // null model gives a null name, selected false, R.color.white_tab and GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read model != null ? model.getName() : null
                    modelName = (model != null) ? model.getName() : null;
                    // read model != null ? model.selected : false
                    modelSelected = (model != null) ? model.getSelected() : false;

                if((dirtyFlags & 0x9L) != 0) {
                    if(modelSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read model.selected ? @color/white : @color/white_tab
                    textViewRgf5f5f5textViewRgffffff = ((modelSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.white_tab)));
                    // read model.selected ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attaching the listener depends only on 0x8, so later model changes never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            // The color and visibility come from the same 0x9 block as the name and are applied
            // together, so the three stay in step.
            this.mboundView1.setTextColor(textViewRgf5f5f5textViewRgffffff);
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
    }

    /**
     * Fields are copied to locals once, so the null check and the call see the same listener, and
     * the int position is boxed. A null listener makes the click do nothing; a null model is
     * passed through. sourceId goes unchecked because only one callback is registered.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.miroro.grocery.screen.start.FavoriteDepartment model = mModel;
        // departmentClickListener
        com.miroro.grocery.screen.start.FavoritesDepartmentsAdapter.OnDepartmentClickListener departmentClickListener = mDepartmentClickListener;
        // departmentClickListener != null
        boolean departmentClickListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;

        departmentClickListenerJavaLangObjectNull = (departmentClickListener) != (null);
        if (departmentClickListenerJavaLangObjectNull) {
            departmentClickListener.onDepartmentSelected(model, callbackArg_0, position);
        }
    }
}
