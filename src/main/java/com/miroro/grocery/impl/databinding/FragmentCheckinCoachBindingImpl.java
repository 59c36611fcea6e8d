/*
 * Concrete binding for fragment_checkin_coach that wires three click listeners and fills three
 * bulleted text views. The constructor maps nine views and clears their tags. It then creates one
 * OnClickListener per clickable view, each carrying a source id, and calls invalidateAll.
 * executeBindings attaches the listeners and sets the bullet text only when flag 0x2 is set, which
 * invalidateAll raises; setting the presenter raises 0x1 and changes no view. A click reaches
 * _internalCallbackOnClick with its source id, which reads the current presenter at click time and
 * calls the matching method, so a presenter set after the first pass still takes effect.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentCheckinCoachBindingImpl extends FragmentCheckinCoachBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the coach image and the button container are found by id, at slots 7 and 8; the
        // constructor reads the other slots by index.
        sViewsWithIds.put(R.id.coach_image, 7);
        sViewsWithIds.put(R.id.button_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCheckinCoachBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views read by index at 1 to 6, and the two views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags on the views taken from the array before the root is tagged with this
        // binding.
        this.buttonCheckin.setTag(null);
        this.buttonNotNow.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only 0x2, the flag that drives view setup; the presenter bit 0x1 stays
                // clear.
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
        // Any id other than BR.presenter returns false, so the caller can tell this layout does
        // not declare that variable.
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.checkin.CheckInCoachFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.miroro.grocery.checkin.CheckInCoachFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 marks the presenter as changed, but executeBindings tests only 0x2, so no view
            // is updated; the listeners pick up the new presenter on the next click.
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
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a flag raised while
            // views are updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.checkin.CheckInCoachFragment.Presenter presenter = mPresenter;
        // True after invalidateAll (flags 0x2) or on the initial all-ones value; flags of 0x1
        // alone, from setPresenter, skip the block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCheckin.setOnClickListener(mCallback6);
            this.buttonNotNow.setOnClickListener(mCallback5);
            this.close.setOnClickListener(mCallback4);
            // Each bullet line passes its string, plus the bullet_radius and margin_default
            // dimensions that getDimension returns as float pixels, to
            // TextViewBindingAdapter.setBulletedText.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setBulletedText(this.mboundView2, this.mboundView2.getResources().getString(R.string.checkin_coach_bullet_one), this.mboundView2.getResources().getDimension(R.dimen.bullet_radius), this.mboundView2.getResources().getDimension(R.dimen.margin_default));
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setBulletedText(this.mboundView3, this.mboundView3.getResources().getString(R.string.checkin_coach_bullet_two), this.mboundView3.getResources().getDimension(R.dimen.bullet_radius), this.mboundView3.getResources().getDimension(R.dimen.margin_default));
            // Only the third string is parsed with Html.fromHtml, so its markup becomes styled
            // spans while the other two stay plain.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setBulletedText(this.mboundView4, android.text.Html.fromHtml(this.mboundView4.getResources().getString(R.string.checkin_coach_bullet_three)), this.mboundView4.getResources().getDimension(R.dimen.bullet_radius), this.mboundView4.getResources().getDimension(R.dimen.margin_default));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when each listener was built; each case reads
        // mPresenter at click time and does nothing while it is null.
        switch(sourceId) {
            case 3: {
                com.miroro.grocery.checkin.CheckInCoachFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 3 belongs to the check-in button.
                    presenter.checkInClicked();
                }
                break;
            }
            case 1: {
                com.miroro.grocery.checkin.CheckInCoachFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 1 belongs to the close button.
                    presenter.dismissClicked();
                }
                break;
            }
            case 2: {
                com.miroro.grocery.checkin.CheckInCoachFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 2 belongs to the not-now button.
                    presenter.notNowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
