/*
 * Connects the dialog_favorites_as_guest views to a DialogFavoriteAsGuestViewModel only through
 * clicks: the binding pass sets no text or visibility and only attaches two click listeners. Each
 * listener carries a source id, and _internalCallbackOnClick turns id 1 into the create-account
 * action and id 2 into the sign-in action, reading mModel at click time. The model is never
 * observed and is read only on a click, so setModel just stores it and flags a rebind.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class DialogFavoritesAsGuestBindingImpl extends DialogFavoritesAsGuestBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon, title and subtitle have ids but no binding tags, so mapBindings puts them in slots
        // 3 to 5 by id; the buttons (1, 2) and the root layout (0) are found through their tags.
        sViewsWithIds.put(R.id.favorite_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback68 (id 1) is set on createAccountButton and mCallback69 (id 2) on signInButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public DialogFavoritesAsGuestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFavoritesAsGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never gets a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views have binding tags to clear; the id-only views are left as they
        // are.
        this.createAccountButton.setTag(null);
        this.layoutFavorites.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; a model change (0x1) leads to a pass
                // that touches no view.
                mDirtyFlags = 0x2L;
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
            setModel((com.miroro.grocery.screen.common.favorites.DialogFavoriteAsGuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.common.favorites.DialogFavoriteAsGuestViewModel Model) {
        // No updateRegistration here: changes inside the model are not observed, and
        // executeBindings reads nothing from it either.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; listeners are set again only when 0x2
            // was present.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.common.favorites.DialogFavoriteAsGuestViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.createAccountButton.setOnClickListener(mCallback68);
            this.signInButton.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.miroro.grocery.screen.common.favorites.DialogFavoriteAsGuestViewModel model = mModel;



        // With no model set, the click does nothing; because mModel is read here, a model set
        // after binding is used on the next click without waiting for a rebind.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.showSignInScreen();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.showCreateAccountScreen();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 model, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
