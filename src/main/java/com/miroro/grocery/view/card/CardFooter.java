/*
 * Builds a row of buttons from a menu resource named by the cardMenu attribute, with one button
 * per menu item, titled with that item's title. The menu is inflated into a PopupMenu that is
 * never shown, so the standard Menu API can parse the resource. A button click hands its MenuItem
 * to a wrapper listener, which setMenuListener creates once and which forwards to whatever caller
 * listener is current. Enabling or disabling the footer cascades to every button.
 */
package com.miroro.grocery.view.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;

/**
 * Card component to display a horizontal button on the bottom of a Card
 */

public class CardFooter extends LinearLayout {
    /**
     * Holds the inflated menu, and stays null when no cardMenu attribute is given.
     */
    private PopupMenu mMenuParent;
    /**
     * Current caller listener, which can be swapped at any time without registering anything
     * again.
     */
    private MenuItem.OnMenuItemClickListener mListener;
    /**
     * Wrapper registered on the popup, null until setMenuListener first runs, so button clicks
     * before that are dropped.
     */
    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener;

    public CardFooter(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CardFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CardFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public CardFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardFooter, defStyleAttr, defStyleRes);
        int menu;
        try {
            // -1 marks an absent attribute, which leaves the footer without buttons.
            menu = style.getResourceId(R.styleable.CardFooter_cardMenu, -1);
        } finally {
            style.recycle();
        }
        if(menu != -1){
            // Inflate using a PopupMenu that we never display.
            // In order to use the Menu API, this is the simplest solution.
            mMenuParent = new PopupMenu(context, new View(context));
            mMenuParent.inflate(menu);
            final Menu cardMenu = mMenuParent.getMenu();
            for(int i = 0; i < cardMenu.size(); i++) {
                final MenuItem item = cardMenu.getItem(i);
                Button button = (Button) AppCompatButton.inflate(getContext(), R.layout.card_button_footer, null);
                button.setText(item.getTitle());
                button.setOnClickListener(v -> {
                    if (mOnMenuItemClickListener != null) {
                        // Delegate item click handling to the AppCompat API.
                        mOnMenuItemClickListener.onMenuItemClick(item);
                    }
                });
                // Links the item to its button, so code holding the menu item can reach the view.
                item.setActionView(button);
                addView(button);
            }
        }
        setDefaultPadding();
    }

    private void setDefaultPadding() {
        // 8dp on all four sides, converted to pixels for the current density.
        int padding = ViewUtil.dpToPx(getContext(), 8);
        setPadding(padding, padding, padding, padding);
    }

    public void setMenuListener(MenuItem.OnMenuItemClickListener listener) {
        // The wrapper is built and registered only once, and later calls just replace mListener.
        // This needs mMenuParent, which exists only when cardMenu was set.
        if (mOnMenuItemClickListener == null) {
            mOnMenuItemClickListener = (item) -> {
                if (mListener != null) {
                    return mListener.onMenuItemClick(item);
                }
                // With no listener set, the click is reported as unhandled, though the button's
                // click handler does not use this result.
                return false;
            };
            mMenuParent.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
