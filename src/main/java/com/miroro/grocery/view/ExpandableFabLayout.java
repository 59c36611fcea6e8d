/*
 * Vertical LinearLayout that turns a menu into a stack of SubFab buttons above a main
 * FloatingActionButton, and expands or collapses the stack when the main button is tapped.
 * onFinishInflate takes the first FloatingActionButton child as the main button. Menu items, given
 * through the fabMenu attribute or as a Menu, become SubFab views inserted before it.
 * setMenuExpanded drives each change: it rotates the main button, has ExpansionAnimator show or
 * hide the sub buttons one by one through a Handler, fades an optional cover view and notifies the
 * expand listener. Taps are ignored while either animation runs, and with an empty menu the main
 * tap goes to the empty-click listener instead.
 */
package com.miroro.grocery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miroro.grocery.impl.R;

import java.util.ArrayList;

public class ExpandableFabLayout extends LinearLayout {

    /**
     * Holds the same list instance as mFabChildren, so the sub buttons that setFabMenu adds or
     * removes are the ones it shows and hides.
     */
    private final ExpansionAnimator mChildExpansionAnimator;
    private FloatingActionButton mMainFab;
    private boolean mIsExpanded = false;
    private boolean mMenuIsEmpty = true;
    /**
     * True while the main button's rotation runs; set and cleared by the listener in
     * animateMainFabButton.
     */
    private boolean mFabIsAnimating = false;
    private ArrayList<SubFab> mFabChildren = new ArrayList<>();
    private OnFabClickListener mOnSubFabClickedListener;
    private OnExpandListener mOnExpandListener;
    private View mCoverView;
    private View.OnClickListener mOnEmptyClickListener;
    private ColorStateList mExpandedItemColor;

    public ExpandableFabLayout(Context context) {
        this(context, null);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        mChildExpansionAnimator = new ExpansionAnimator(mFabChildren);
        // Read before the styled attributes because setFabMenu, called just below when fabMenu is
        // set, tints every new sub button with it.
        mExpandedItemColor = context.getResources().getColorStateList(R.color.white);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableFabLayout, defStyleAttr, 0);
        try {
            int menuId = a.getResourceId(R.styleable.ExpandableFabLayout_fabMenu, -1);
            if (menuId != -1) {
                setFabMenu(menuId);
            }
        } finally {
            a.recycle();
        }

        // Layout previews show the menu expanded; in edit mode setMenuExpanded only changes
        // visibility, so the main button, still null here, is not touched.
        if (this.isInEditMode()) {
            setMenuExpanded(true);
        }
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            // generateLayoutParams converts each child's params to this layout's LayoutParams so
            // that the gravity field can be set.
            LayoutParams params = this.generateLayoutParams(child.getLayoutParams());
            params.gravity = gravity;
            child.setLayoutParams(params);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof FloatingActionButton) {
                mMainFab = (FloatingActionButton) this.getChildAt(i);
                break;
            }
        }

        mMainFab.setOnClickListener(view -> toggleExpanded());

        // Applies the current state once the main button exists: collapsed with no rotation
        // normally, expanded in edit mode.
        setMenuExpanded(mIsExpanded);
    }

    public void setFabMenu(@MenuRes int menuId) {
        // PopupMenu serves only to obtain an empty Menu implementation for the resource to be
        // inflated into.
        Menu menu = new PopupMenu(this.getContext(), null).getMenu();
        new MenuInflater(this.getContext()).inflate(menuId, menu);

        setFabMenu(menu);
    }

    public void setFabMenu(@Nullable Menu menu) {
        // Earlier sub buttons are detached first, so calling this again replaces the menu instead
        // of adding to it.
        for (int i = 0; i < mFabChildren.size(); i++) {
            this.removeView(mFabChildren.get(i));
        }
        mFabChildren.clear();

        // With no items, toggleExpanded routes the main button's tap to the empty-click listener.
        if (menu == null || menu.size() == 0) {
            mMenuIsEmpty = true;
            return;
        }
        mMenuIsEmpty = false;

        for (int i = 0; i < menu.size(); i++) {
            SubFab fab = subFabFromMenuItem(this, menu.getItem(i), mExpandedItemColor);
            // New buttons match the current state, so a menu set while expanded appears at once.
            fab.setVisibility(mIsExpanded ? VISIBLE : INVISIBLE);

            mFabChildren.add(fab);

            LayoutParams params = this.generateDefaultLayoutParams();
            params.gravity = Gravity.RIGHT;
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.WRAP_CONTENT;
            fab.setOnClickListener(view -> {
                // Collapses before notifying the listener.
                this.setMenuExpanded(false);

                if (mOnSubFabClickedListener != null) {
                    mOnSubFabClickedListener.onFabClicked(view);
                }
            });

            // Inserting at index 0 pushes earlier items down: for items A, B, C the stack reads C,
            // B, A from the top, with A next to the main button, which stays below them.
            this.addView(fab, 0, params);
        }

        this.requestLayout();
    }

    private static SubFab subFabFromMenuItem(ViewGroup parent, MenuItem item, ColorStateList itemColor) {
        SubFab fab = new SubFab(parent.getContext());
        fab.setId(item.getItemId());
        fab.setTitle(item.getTitle());
        fab.setFabImageDrawable(item.getIcon());
        fab.setFabBackgroundTintList(itemColor);
        return fab;
    }

    private void toggleExpanded() {
        // Taps during the rotation or the staggered child animation are dropped, so the state
        // cannot flip mid-animation.
        if (isAnimating()) {
            return;
        }
        if (!mMenuIsEmpty) {
            setMenuExpanded(!mIsExpanded);
        } else {
            emptyMenuClicked();
        }
    }

    public void setOnEmptyClickListener(View.OnClickListener onEmptyClickListener) {
        mOnEmptyClickListener = onEmptyClickListener;
    }

    private void emptyMenuClicked() {
        if (mOnEmptyClickListener != null) {
            mOnEmptyClickListener.onClick(mMainFab);
        }
    }

    public void setMenuExpanded(boolean expand) {
        mIsExpanded = expand;
        if (!this.isInEditMode()) {
            animateMainFabButton(mMainFab, expand);
            mChildExpansionAnimator.start(expand);
        } else {
            for (View child : mFabChildren) {
                child.setVisibility(expand ? VISIBLE : INVISIBLE);
            }
        }

        if (mCoverView != null) {
            if (expand) {
                mCoverView.setVisibility(VISIBLE);
                // The cover fades in from transparent over 50 ms when expanding, but disappears at
                // once on collapse.
                mCoverView.setAlpha(0);
                mCoverView.animate().alpha(1).setDuration(50).start();
            } else {
                mCoverView.setVisibility(GONE);
            }
            // It takes clicks only while expanded; its listener from setCoverView toggles, so
            // tapping it collapses the menu.
            mCoverView.setClickable(expand);
        }

        if (mOnExpandListener != null) {
            mOnExpandListener.onExpandChange(expand);
        }

        requestLayout();
    }

    private void animateMainFabButton(FloatingActionButton fab, boolean willExpand) {
        fab
                .animate().rotation(willExpand ? 45 : 0).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mFabIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mFabIsAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mFabIsAnimating = false;
            }
        }).start();
    }

    public boolean isAnimating() {
        return mChildExpansionAnimator.isAnimating() || mFabIsAnimating;
    }

    public void setOnFabClickedListener(OnFabClickListener listener) {
        mOnSubFabClickedListener = listener;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public interface OnFabClickListener {
        void onFabClicked(View v);
    }

    public interface OnExpandListener {
        void onExpandChange(boolean isExpanded);
    }

    public void setCoverView(View coverView) {
        mCoverView = coverView;
        if (coverView != null) {
            // Cover taps go through toggleExpanded, so they are ignored during animations just
            // like main-button taps.
            mCoverView.setOnClickListener(v -> toggleExpanded());
        }
    }

    public FloatingActionButton getFab() {
        return mMainFab;
    }

    public void show() {
        mMainFab.show();
    }

    public void hide() {
        // Collapsing first keeps the sub buttons and cover from staying on screen while the main
        // button is hidden.
        if (mMainFab.isShown()) {
            setMenuExpanded(false);
            mMainFab.hide();
        }
    }

    /**
     * Shows or hides the sub buttons one at a time by posting one Runnable per button to a
     * Handler. A bookkeeping Runnable that touches no view is posted as well, and mIsAnimating
     * stays true until the last pending Runnable has run.
     */
    public static class ExpansionAnimator {

        private final ArrayList<SubFab> mFabChildren;
        /**
         * A Handler built without a Looper uses the constructing thread's Looper, so the runnables
         * run on that thread.
         */
        private final Handler mHandler = new Handler();

        private ArrayList<Runnable> mRunnables = new ArrayList<>();
        private boolean mIsAnimating;

        public ExpansionAnimator(ArrayList<SubFab> children) {
            mFabChildren = children;
        }

        public void stop() {
            for (Runnable runnable : mRunnables) {
                mHandler.removeCallbacks(runnable);
            }
            mRunnables.clear();
            mIsAnimating = false;
        }

        public void start(boolean expand) {
            if (mIsAnimating) {
                // Pending runnables from an unfinished animation are cancelled, so the old and new
                // sets do not interleave.
                stop();
            }

            mIsAnimating = true;
            createRunnables(expand);
            // Expanding posts in list order 30 ms apart: with three sub buttons the bookkeeping
            // Runnable runs at 0 ms and the buttons at 30, 60 and 90 ms, nearest-to-main first.
            // Collapsing posts in reverse order with no delay, so the top button hides first and
            // the bookkeeping Runnable runs last.
            animateRunnables(!expand, expand ? 30 : 0);
        }

        public boolean isAnimating() {
            return mIsAnimating;
        }

        private void createRunnables(boolean expand) {
            mRunnables.add(new Runnable() {
                @Override
                public void run() {
                    // Each runnable removes itself, so the animation counts as finished once the
                    // list is empty.
                    mRunnables.remove(this);
                    mIsAnimating = !mRunnables.isEmpty();
                }
            });

            for (SubFab fab : mFabChildren) {
                mRunnables.add(createRunnable(fab, expand));
            }
        }

        private Runnable createRunnable(final SubFab fab, final boolean doExpand) {
            return new Runnable() {
                public void run() {
                    if (doExpand) {
                        fab.show();
                    } else {
                        fab.hide();
                    }
                    mRunnables.remove(this);
                    mIsAnimating = !mRunnables.isEmpty();
                }
            };
        }

        private void animateRunnables(boolean reverse, int delayBetweenItems) {
            int size = mRunnables.size();
            for (int i = 0; i < size; i++) {
                // With reverse set, i = 0 maps to the last runnable, so the last sub button is
                // posted first.
                int index = reverse ? size - i - 1 : i;
                mHandler.postDelayed(mRunnables.get(index), i * delayBetweenItems);
            }
        }

    }

    /**
     * Forwards nested-scroll callbacks to a HideOnScrollFabBehavior with the main button as its
     * child, so scrolling hides or shows the main button rather than moving the whole layout.
     */
    public static class Behavior extends CoordinatorLayout.Behavior<ExpandableFabLayout> {

        private final HideOnScrollFabBehavior mFabBehavior;

        public Behavior() {
            mFabBehavior = new HideOnScrollFabBehavior();
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
            mFabBehavior = new HideOnScrollFabBehavior(context, attrs);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ExpandableFabLayout child, View directTargetChild, View target, int axes) {
            return mFabBehavior.onStartNestedScroll(coordinatorLayout, child.getFab(), directTargetChild, target, axes);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, ExpandableFabLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            mFabBehavior.onNestedScroll(coordinatorLayout, child.getFab(), target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }
}
