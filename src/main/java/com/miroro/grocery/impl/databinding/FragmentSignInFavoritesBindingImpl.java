/*
 * Binds the favorites sign-in prompt's two buttons to a SignInToSeeFavoritesFragment.Presenter.
 * Both click listeners are attached once, on the pass after invalidateAll. Each tap comes back
 * through _internalCallbackOnClick, which calls the presenter held at that moment. No view shows
 * presenter data, so changing the presenter marks the binding dirty but changes no view.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentSignInFavoritesBindingImpl extends FragmentSignInFavoritesBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The favorite icon and both texts are found by id in slots 3 to 5. Slots 0 to 2 are the root
     * layout and the two buttons, found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.favorite_icon, 3);
        sViewsWithIds.put(R.id.textViewFavDesc1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    /**
     * mCallback10 carries source id 1 (create account) and mCallback11 carries id 2 (sign in).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings fills a 6-slot array, indexes 0 to 5, from root.
     */
    public FragmentSignInFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignInFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three views found by tag carry a binding tag to clear; the views found by id
        // are left as they are.
        this.createAccountButton.setTag(null);
        this.layoutFavorites.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist. It sets bit 0x2, and the next pass then attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.presenter is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mPresenter when they happen, so replacing the presenter needs no view update.
     * The rebind it requests attaches listeners only if 0x2 is also pending.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so bits set by a concurrent setter survive
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment.Presenter presenter = mPresenter;
        // Runs only after invalidateAll, so the listeners are not reattached on every presenter
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createAccountButton.setOnClickListener(mCallback10);
            this.signInButton.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Tapping signInButton fires mCallback11 with id 2, which calls
        // presenter.showSignInScreen(); id 1 calls showCreateAccountScreen(). With no presenter
        // set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showCreateAccountScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showSignInScreen();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0x1 presenter, 0x2 one-time listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
