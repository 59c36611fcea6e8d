/*
 * Builds a dialog whose layout pairs a toolbar with one replaceable content view, and sends
 * toolbar confirm, delete and close clicks and the back key to listeners the caller supplies. The
 * first setContentView call inflates the root layout. It then builds the toolbar and key handling
 * from the title, icon and button flags set at that moment; later calls only swap the content
 * child. Touches go to a click-tracking helper before normal dispatch. The nested Builder creates
 * the dialog or its tabbed subclass and forwards each setter, and SimpleOnDiscardListener asks for
 * confirmation before closing when the content reports changes.
 */
package com.miroro.grocery.screen.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.miroro.grocery.analytics.TrackClickHelper;
import com.miroro.grocery.impl.R;

import lanletra.electrode.util.logging.ELog;

public class FullScreenDialog extends Dialog {
    /**
     * Menu item id for the confirm action; the toolbar click listener compares clicked ids against
     * it to tell confirm from delete.
     */
    @IdRes
    public static final int MENU_ITEM_ID_CONFIRM = 1;

    /**
     * Root layout from getContentView(), null until the first setContentView;
     * ensureRootContentView uses null as its "not yet built" marker.
     */
    private ViewGroup mContentView;
    private Toolbar mToolbar;

    /**
     * This flag and mShowDeleteButton are read only inside setupToolbar, so changing them after
     * the first setContentView leaves the toolbar as it was.
     */
    private boolean mShowMenuConfirmButton = true;
    private boolean mShowDeleteButton = false;
    private CharSequence mActionText;
    private CharSequence mTitle;
    /**
     * The confirm menu item. It stays null until setupToolbar adds it, and stays null for good
     * when the confirm button is hidden; setConfirmActionText and the Builder's
     * content-description setter change it only when it exists.
     */
    private MenuItem mMenuItem;

    @DrawableRes
    private int mNavigationIcon;
    private final TrackClickHelper mTrackClickHelper = new TrackClickHelper();

    private FullScreenDialog.OnConfirmActionListener mOnConfirmActionListener;
    private FullScreenDialog.OnDiscardListener mOnDiscardListener;
    private FullScreenDialog.OnDeleteListener mOnDeleteListener;
    /**
     * Listener given through setOnKeyListener; the wrapper that setupKeyListener installs on the
     * base Dialog asks it first.
     */
    private OnKeyListener mExternalKeyListener;

    protected FullScreenDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mNavigationIcon = R.drawable.ic_clear_white_24dp;
    }

    public void setShowMenuConfirmButton(boolean showMenuConfirmButton) {
        mShowMenuConfirmButton = showMenuConfirmButton;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        mShowDeleteButton = showDeleteButton;
    }

    /**
     * Runs once, from the first ensureRootContentView. The delete item is added before the confirm
     * item. A confirm or delete click goes to its listener when one is set and otherwise just
     * dismisses; either way the click counts as handled, while other ids return false. The close
     * icon calls the discard listener or dismisses.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(mTitle);
        if (mShowDeleteButton) {
            MenuItem deleteMenuItem = toolbar.getMenu().add(Menu.NONE, R.id.delete, Menu.NONE, R.string.address_remove);
            deleteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            deleteMenuItem.setIcon(R.drawable.ic_delete_24dp);
        }
        if (mShowMenuConfirmButton) {
            mMenuItem = toolbar.getMenu().add(Menu.NONE, MENU_ITEM_ID_CONFIRM, Menu.NONE, mActionText);
            mMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == MENU_ITEM_ID_CONFIRM) {
                if (mOnConfirmActionListener != null) {
                    mOnConfirmActionListener.onConfirmAction(this);
                } else {
                    dismiss();
                }
                return true;
            }
            if (itemId == R.id.delete) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDeleteAction(this);
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        toolbar.setNavigationIcon(mNavigationIcon);
        toolbar.setNavigationContentDescription(R.string.nav_close);
        toolbar.setNavigationOnClickListener(view -> {
            if (mOnDiscardListener != null) {
                mOnDiscardListener.onDiscard(this);
            } else {
                dismiss();
            }
        });
        // Stored only at this point, so an earlier setTitle just saves mTitle for the
        // toolbar.setTitle call above.
        mToolbar = toolbar;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    /**
     * Uses super.setOnKeyListener because this class's own override only stores an external
     * listener. If the external listener does not consume a back-key ACTION_DOWN, the press goes
     * to the discard listener and is reported as handled even when no discard listener is set;
     * other keys and actions pass through unhandled.
     */
    private void setupKeyListener() {
        super.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            boolean handled = false;
            if (mExternalKeyListener != null) {
                handled = mExternalKeyListener.onKey(dialogInterface, keyCode, keyEvent);
            }

            if (!handled && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (mOnDiscardListener != null) {
                    mOnDiscardListener.onDiscard(this);
                }
                handled = true;
            }

            return handled;
        });
    }

    /**
     * Root layout to inflate; an override must still provide the toolbar and layout_root ids that
     * setupToolbar and ensureRootContentView look up.
     */
    @LayoutRes
    protected int getContentView() {
        return R.layout.dialog_full_screen;
    }

    /**
     * The first call inflates the root, hands it to the click tracker, then builds the toolbar and
     * key listener, so those steps see the fields as they are now. On later calls, a root with two
     * children has its earlier content at index 1 removed, so the next addView replaces that
     * content instead of stacking on it.
     */
    private void ensureRootContentView() {
        if (mContentView == null) {
            super.setContentView(getContentView());
            mContentView = findViewById(R.id.layout_root);
            mTrackClickHelper.init(mContentView);
            setupToolbar();
            setupKeyListener();
        } else {
            // already initialized, so remove any previously set child
            if (mContentView.getChildCount() == 2) {
                mContentView.removeViewAt(1);
            }
        }
    }

    @Override
    public void setContentView(View contentView) {
        // Keeps the view's own layout params when it has them; otherwise the view fills the root
        // in both directions.
        setContentView(contentView, contentView.getLayoutParams() != null ?
                contentView.getLayoutParams() :
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        );
    }

    @Override
    public void setContentView(@LayoutRes int layout) {
        ensureRootContentView();

        // Inflating against mContentView without attaching gives the view layout params of the
        // root's type, which the View overload then passes to addView.
        setContentView(getLayoutInflater().inflate(layout, mContentView, false));
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        ensureRootContentView();

        // ensureRootContentView has already dropped any earlier content, so repeated calls replace
        // the content rather than append to it.
        mContentView.addView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Kept for setupToolbar while the toolbar does not exist; once it does, the title is also
        // applied directly.
        mTitle = title;
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Takes effect only if called before the first setContentView, because the icon is read only
     * in setupToolbar.
     */
    public void setNavigationIcon(@DrawableRes int icon) {
        mNavigationIcon = icon;
    }

    /**
     * Stores the listener instead of installing it, so the wrapper from setupKeyListener stays in
     * place and calls this listener first.
     */
    @Override
    public void setOnKeyListener(OnKeyListener listener) {
        mExternalKeyListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // The click tracker sees every event, including one whose dispatch then throws; a
        // RuntimeException from normal dispatch is logged and the event is reported as unhandled.
        mTrackClickHelper.dispatchTouchEvent(ev);
        try {
            return super.dispatchTouchEvent(ev);
        } catch (RuntimeException re) {
            ELog.d(this, "dispatchTouchEvent: Catching known issue with exception in onTouchEvent()", re);
            return false;
        }
    }

    /**
     * Stored for setupToolbar and, once the confirm item exists, applied to it at once, so this
     * works before or after the view is set.
     */
    public void setConfirmActionText(CharSequence actionText) {
        mActionText = actionText;
        if (mMenuItem != null) {
            mMenuItem.setTitle(actionText);
        }
    }

    public void setConfirmActionText(@StringRes int resId) {
        setConfirmActionText(getContext().getString(resId));
    }

    public void setOnDiscardListener(FullScreenDialog.OnDiscardListener dialogListener) {
        mOnDiscardListener = dialogListener;
    }

    public void setOnConfirmActionListener(FullScreenDialog.OnConfirmActionListener onConfirmActionListener) {
        mOnConfirmActionListener = onConfirmActionListener;
    }

    public interface OnConfirmActionListener {
        void onConfirmAction(FullScreenDialog dialog);
    }

    public interface OnDiscardListener {
        void onDiscard(FullScreenDialog dialog);
    }

    public interface OnDeleteListener {
        void onDeleteAction(FullScreenDialog dialog);
    }

    /**
     * Lets SimpleOnDiscardListener ask the shown content whether it has unsaved changes.
     */
    public interface DialogContent {
        boolean hasChanged();
    }

    /**
     * Discard handler that dismisses at once when the content is unchanged. Otherwise it shows an
     * alert whose positive button closes both the alert and the full-screen dialog, while Cancel
     * closes only the alert.
     */
    public static class SimpleOnDiscardListener implements OnDiscardListener {
        private final Context mContext;
        private final DialogContent mDialogContent;
        private final int mConfirmDiscardDialogTitle;
        @StringRes
        private int mConfirmDiscardDialogMessage = 0;

        @StringRes
        private final int mConfirmDiscardDialogButtonText;

        public SimpleOnDiscardListener(Context context, DialogContent dialogContent, int confirmDiscardDialogTitle, int confirmDiscardDialogButtonText) {
            mContext = context;
            mDialogContent = dialogContent;
            mConfirmDiscardDialogTitle = confirmDiscardDialogTitle;
            mConfirmDiscardDialogButtonText = confirmDiscardDialogButtonText;
        }

        public SimpleOnDiscardListener(Context context, DialogContent dialogContent, int confirmDiscardDialogTitle, int confirmDiscardDialogMessage, int confirmDiscardDialogButtonText) {
            mContext = context;
            mDialogContent = dialogContent;
            mConfirmDiscardDialogTitle = confirmDiscardDialogTitle;
            mConfirmDiscardDialogMessage = confirmDiscardDialogMessage;
            mConfirmDiscardDialogButtonText = confirmDiscardDialogButtonText;
        }

        @Override
        public void onDiscard(FullScreenDialog dialog) {
            if (mDialogContent.hasChanged()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext)
                        .setTitle(mConfirmDiscardDialogTitle)
                        .setPositiveButton(mConfirmDiscardDialogButtonText, (di, which) -> {
                            di.dismiss();
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.cancel, (di, which) -> {
                            di.dismiss();
                        });
                if (mConfirmDiscardDialogMessage != 0) {
                    dialogBuilder.setMessage(mConfirmDiscardDialogMessage);
                }
                dialogBuilder
                        .show();
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * Each setter acts on the dialog immediately, so order matters. The delete and confirm-button
     * flags and the navigation icon must be set before setView. setConfirmActionContentDescription
     * only has an item to change after setView.
     */
    public static class Builder {
        private final FullScreenDialog mFullScreenDialog;
        final private Context mContext;

        public Builder(Context context) {
            this(context, R.style.FullScreenDialogTheme);
        }

        public Builder(Context context, @StyleRes int themeResId) {
            this(context, themeResId, false);
        }

        /**
         * hasTabs selects TabbedFullScreenDialog; the shorter constructors default to no tabs and
         * the FullScreenDialogTheme style.
         */
        public Builder(Context context, @StyleRes int themeResId, boolean hasTabs) {
            mContext = context;
            mFullScreenDialog = hasTabs ? new TabbedFullScreenDialog(context, themeResId) : new FullScreenDialog(context, themeResId);
        }

        public Builder setView(@LayoutRes int layout) {
            mFullScreenDialog.setContentView(layout);
            return this;
        }

        public Builder setView(@NonNull View view) {
            mFullScreenDialog.setContentView(view);
            return this;
        }

        /**
         * Dialog.setTitle(int) resolves the string resource and ends in this class's CharSequence
         * override, so the toolbar title is updated the same way.
         */
        public Builder setTitle(int title) {
            mFullScreenDialog.setTitle(title);
            return this;
        }

        public Builder setNavigationIcon(@DrawableRes int icon) {
            mFullScreenDialog.setNavigationIcon(icon);
            return this;
        }

        /**
         * Applied to the window's decor view only when the dialog has a window.
         */
        public Builder setContentDescription(String contentDescription){
            if (mFullScreenDialog.getWindow() != null){
                mFullScreenDialog.getWindow().getDecorView().setContentDescription(contentDescription);
            }
            return this;
        }

        /**
         * MenuItem.setContentDescription needs API level O. Below that, or before setView has
         * created the confirm item, the call changes nothing.
         */
        public Builder setConfirmActionContentDescription(@StringRes int contentDescription){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mFullScreenDialog.mMenuItem != null) {
                    mFullScreenDialog.mMenuItem.setContentDescription(mContext.getString(contentDescription));
                }
            }
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mFullScreenDialog.setTitle(title);
            return this;
        }

        public Builder setConfirmActionText(@StringRes int actionText) {
            mFullScreenDialog.setConfirmActionText(actionText);
            return this;
        }

        public Builder setConfirmActionText(CharSequence actionText) {
            mFullScreenDialog.setConfirmActionText(actionText);
            return this;
        }

        public Builder setOnConfirmActionListener(OnConfirmActionListener confirmActionListener) {
            mFullScreenDialog.setOnConfirmActionListener(confirmActionListener);
            return this;
        }

        public Builder setConfirmAction(@StringRes int actionText, OnConfirmActionListener confirmActionListener) {
            return setConfirmActionText(actionText)
                    .setOnConfirmActionListener(confirmActionListener);
        }

        public Builder setShowMenuConfirmButton(boolean showMenuConfirmButton) {
            mFullScreenDialog.setShowMenuConfirmButton(showMenuConfirmButton);
            return this;
        }

        public Builder setShowMenuDeleteButton(boolean showDeleteButton, OnDeleteListener onDeleteListener) {
            mFullScreenDialog.setShowDeleteButton(showDeleteButton);
            mFullScreenDialog.setOnDeleteListener(onDeleteListener);
            return this;
        }

        public Builder setConfirmAction(CharSequence actionText, OnConfirmActionListener confirmActionListener) {
            return setConfirmActionText(actionText)
                    .setOnConfirmActionListener(confirmActionListener);
        }

        public Builder setOnDiscardListener(FullScreenDialog.OnDiscardListener discardListener) {
            mFullScreenDialog.setOnDiscardListener(discardListener);
            return this;
        }

        public Builder setDiscardConfirmation(@StringRes int title, @StringRes int message, FullScreenDialog.DialogContent dialogContent) {
            return setOnDiscardListener(new SimpleOnDiscardListener(mContext, dialogContent, title, message));
        }

        public Builder setDiscardConfirmation(int title, int message, int confirmButton, DialogContent dialogContent) {
            return setOnDiscardListener(new SimpleOnDiscardListener(mContext, dialogContent, title, message, confirmButton));
        }

        /**
         * Returns the same dialog instance every time; no new dialog is created per call.
         */
        public Dialog build() {
            return mFullScreenDialog;
        }

        public Dialog show() {
            Dialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
