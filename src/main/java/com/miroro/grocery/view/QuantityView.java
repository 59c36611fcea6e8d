package com.miroro.grocery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.miroro.grocery.analytics.AddToCartButtonAnalytics;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.SalesUnit;
import com.miroro.grocery.schema.model.view.InteractionType;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.MathUtil;
import com.miroro.grocery.util.ViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A view that flips between a simple "add" button and {@link AmountView}
 * and controls the quantity we are purchasing of something.
 *
 * The layout defaults to add_amount_default_layout.xml and can be replaced
 * through the custom_layout attribute.
 */
public class QuantityView extends FrameLayout {

	/**
	 * The popup shows at most four rows before it scrolls; the height in showQuantityPopup is
	 * capped by this count.
	 */
	private static final int MAX_POPUP_ITEM_COUNT = 4;
	/**
	 * The fallback formatter has a step of 1. A unit step is what lets a click on an empty view
	 * add one item directly instead of opening the popup.
	 */
	private static final QuantityFormatter DEFAULT_QUANTITY_FORMATTER = new QuantityFormatter(BigDecimal.ONE, "", SalesUnit.EACH);

	/**
	 * Filled by QuantityView_MembersInjector during init. It has to be set before any popup row is
	 * picked, because the row handler reads it.
	 */
	@Inject
	AddToCartButtonAnalytics mAddToCartButtonAnalytics;

	private int mMinQuantity;
	private int mMaxQuantity;

	/**
	 * Default values for Min quantity and Max quantity when none is provided
	 */
	private static final int DEFAULT_MIN_AMOUNT = 0;
	private static final int DEFAULT_MAX_AMOUNT = 10;

	protected TextView mWeightFactorAdd;
	protected TextView mWeightFactorSubtract;
	protected QuantityFormatter mQuantityFormatter;

	private AmountLayout mRoot;
	protected ImageButton mAddButton;
	protected ImageButton mSubtractButton;
	protected AmountView mAmountView;
	protected int mQuantity;
    private OnChangeListener mExternalAmountListener = new OnChangeListener.EmptyOnChangeListener();

	private String mSection;
	private String mAisleName;

	public QuantityView( Context context ) {
		super( context );
		init( context, null, 0, 0 );
	}

	public QuantityView( Context context, AttributeSet attrs ) {
		super( context, attrs );
		init( context, attrs, 0, 0 );
	}

	public QuantityView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		init( context, attrs, defStyle, 0 );
	}

	public QuantityView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
		super( context, attrs, defStyleAttr, defStyleRes );
		init( context, attrs, defStyleAttr, defStyleRes );
	}

	protected void init( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {

		// Injection runs first so the analytics field is set before any listener below can use it.
		MonolithInjectHelper.provideMonolithComponent().inject( this );

        TypedArray styledAttributes =
                context.obtainStyledAttributes( attrs, R.styleable.QuantityView, defStyleAttr, defStyleRes );
        int layoutId = styledAttributes.getResourceId( R.styleable.QuantityView_custom_layout,
                R.layout.add_amount_default_layout );

        //If min quantity and max quantity aren't provided, use default
        mMinQuantity =
                styledAttributes.getInteger( R.styleable.QuantityView_minQuantity, DEFAULT_MIN_AMOUNT );
        mMaxQuantity =
                styledAttributes.getInteger( R.styleable.QuantityView_maxQuantity, DEFAULT_MAX_AMOUNT );
        boolean collapseCentered =
                styledAttributes.getBoolean( R.styleable.QuantityView_collapseCentered, false );
        mQuantity =
                styledAttributes.getInteger( R.styleable.QuantityView_quantity, 0 );

		mSection = styledAttributes.getString( R.styleable.QuantityView_section );
		mAisleName = styledAttributes.getString( R.styleable.QuantityView_aisleName );
        styledAttributes.recycle();

        mQuantityFormatter = DEFAULT_QUANTITY_FORMATTER;

		// Inflated without attaching so it can be cast first. A custom_layout must have an
		// AmountLayout root and contain add_button, subtract_button, amount, add_text and
		// subtract_text, or the casts and lookups below fail.
		mRoot = (AmountLayout) LayoutInflater.from( context ).inflate( layoutId, this, false );
		addView( mRoot );

        mAddButton = (ImageButton) findViewById( R.id.add_button );
        mSubtractButton = (ImageButton) findViewById( R.id.subtract_button );
        mAmountView = (AmountView) findViewById( R.id.amount );
		mWeightFactorAdd = (TextView) findViewById( R.id.add_text );
		mWeightFactorSubtract = (TextView) findViewById( R.id.subtract_text );

		mAmountView.setOnClickListener( view -> {
			// With an empty cart the popup starts at 1, so it has no remove row. Otherwise it
			// starts at 0, and row 0 is the remove caption. A picked row maps to the quantity from
			// + position.
			final int minValue = mQuantity == 0 ? 1 : 0;
			final int maxValue = mMaxQuantity;

			// with nothing in the cart and a unit step, add one item directly; otherwise pick from a popup
			if( mQuantity == 0 && mQuantityFormatter.getQuantityStep().doubleValue() == 1.0d ) {

				int newQuantity = mQuantity + 1;
				setQuantityAndNotify( newQuantity, InteractionType.CLICK );
				AccessibilityUtil.announceText( mAmountView, getContext().getString( R.string.product_grid_item_changed, mQuantity ) );

			} else {
				showQuantityPopup( view, minValue, maxValue );
			}

		} );
		mRoot.setCollapsedCentered( collapseCentered );

		// set up the click listeners on the two buttons
		final View.OnClickListener cl = createInternalClickListener();
        mAddButton.setOnClickListener( cl );
        mSubtractButton.setOnClickListener( cl );

		// Runs the attribute quantity through the min/max bounds and refreshes the views.
		setQuantity( mQuantity );
		setMinimumWidth( getResources().getDimensionPixelSize( R.dimen.default_touch_target ) );
	}

	/**
	 * Build a popup with the numbers from and to
	 * <p/>
	 * This will also handle the accessibility pieces.
	 */
	protected void showQuantityPopup( View anchor, final int from, final int to ) {

		final Context context = anchor.getContext();
		final ListPopupWindow pw = new ListPopupWindow( context );
		pw.setAnchorView( anchor );

		//arrayAdapter is overridden to target each child's text view and set a content description on it
		ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>( context, R.layout.list_item_quantity_popup, createItems( from, to ) ) {
			@Override
			public View getView( int position, View convertView, ViewGroup parent ) {
				View view = super.getView( position, convertView, parent );
				view.setContentDescription( getItemContentDescription( from + position ) );
				return view;
			}
		};

		pw.setAdapter( arrayAdapter );

		pw.setDropDownGravity( Gravity.LEFT | Gravity.TOP );
		// Height is min(4, rows) * 54 dp. For example, 0..10 gives 11 rows, so the height is 4 *
		// 54 = 216 dp and the list scrolls. For 1..2 it is 2 * 54 = 108 dp.
		pw.setHeight( ViewUtil.dpToPx( context, Math.min( MAX_POPUP_ITEM_COUNT, to - from + 1 ) * 54 ) );
		pw.setWidth( ViewUtil.dpToPx( context, 100 ) );
		// Modal, so a touch outside dismisses the popup instead of reaching views underneath.
		pw.setModal( true );
		pw.setOnItemClickListener( ( parent, view, position, id ) -> {

			pw.dismiss();
			if( from + position == 0 ) {
                mAddToCartButtonAnalytics.trackRemoveFromCartClickUsingQuantityPopup( new
                        AddToCartButtonAnalytics.ProductDetail( mSection, mAisleName, getProduct(), mQuantity ) );
            }
			// Row index plus the lower bound gives the chosen quantity.
			setQuantityAndNotify( from + position, InteractionType.CLICK );

			/* Accessibility */
			View anchorView = pw.getAnchorView();
			if( anchorView != null ) {
				AccessibilityUtil.announceText( anchorView, getContext().getString( R.string.list_collapsed ) );
				// The anchor is looked up again when the delayed task runs. The 500 ms delay lets
				// the spoken announcement start before focus moves.
				anchorView.postDelayed( () -> pw.getAnchorView().sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED ), 500 );
			}

			// Announced after 2000 ms so it is not cut off by the collapse announcement and the
			// focus event above.
			if( isMaxQuantity( mQuantity ) ) {
				if( getContext() != null ) {
					AccessibilityUtil.announceTextDelayed( mAmountView, getContext().getString( R.string.cart_item_max_quantity ), 2000 );
				}
			}

			// Returns focus to the amount view once the popup closes.
			mAmountView.requestFocus();

		} );

		/* Accessibility */
		View anchorView = pw.getAnchorView();
		if( anchorView != null ) {
			AccessibilityUtil.announceText( anchorView, getContext().getString( R.string.list_expanded ) );
			anchorView.postDelayed( () -> pw.getAnchorView().sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED ), 500 );
		}

		pw.show();
	}

	/**
	 * Create items from [from, to] and store them in an {@link ArrayList<CharSequence>} for use later
	 *
	 * @param from start value (inclusive)
	 * @param to   end value (inclusive)
	 * @return list of items
	 */
	private List<CharSequence> createItems( int from, int to ) {
		List<CharSequence> items = new ArrayList<>();
		// Both ends are inclusive. If from > to, the list is empty.
		for( int current = from; current <= to; current++ ) {
			CharSequence item = createItemForPosition( current );
			items.add( item );
		}
		return items;
	}

	/**
	 * The argument is a quantity value, not a list index. Zero shows the remove caption instead of
	 * a formatted amount.
	 */
	private CharSequence createItemForPosition( int position ) {
		if( position == 0 ) {
			return getRemoveCaption();
		}
		return mQuantityFormatter.format( position );
	}

	private CharSequence getRemoveCaption() {
		int color = getContext().getResources().getColor( R.color.warning_red );
		String item = getContext().getString( R.string.remove );
		SpannableString colorSS = new SpannableString( item.toUpperCase() );
		colorSS.setSpan( new ForegroundColorSpan( color ), 0, item.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE );
		return colorSS;
	}

	CharSequence getItemContentDescription( int position ) {
		if( position == 0 ) {
			return getRemoveCaptionContentDescription();
		}
		return mQuantityFormatter.formatContentDescription( position, getContext() );
	}

	private CharSequence getRemoveCaptionContentDescription() {
		// The plural form depends on the current quantity, not on the row.
		return String.format( getContext().getString( R.string.remove_content_description ),
				getContext().getResources().getQuantityString( R.plurals.cart_items_count, mQuantity ) );
	}

	/**
	 * Create the internal click listener to add/subtract from the quantity
	 *
	 * @return click listener
	 */
	protected View.OnClickListener createInternalClickListener() {
		// Only the two internal buttons change the amount. For any other view the quantity is
		// unchanged, so setQuantityAndNotify returns without notifying.
		return view -> {
            final int quantity;
            final int currentQuantity = mQuantity;
            int modifiedQuantity = currentQuantity;
            if( view == mAddButton ) {
                modifiedQuantity = currentQuantity + 1;
            } else if( view == mSubtractButton ) {
                modifiedQuantity = currentQuantity - 1;
            }

            // change the view and notify listeners
			setQuantityAndNotify( modifiedQuantity, InteractionType.CLICK );
            quantity = mQuantity;

            // The announcement uses the value after setQuantity applies its bounds.
            String announcement = quantity == 0 ?
                    getContext().getString( R.string.product_grid_item_removed ) :
                    getContext().getString( R.string.product_grid_item_changed, quantity );

            AccessibilityUtil.announceText( mAmountView, announcement );
        };
    }

    /**
     * Set the maximum quantity we will support
     *
     * @param max the new max quantity, -1 resets it to the default maximum
     */
    public void setMaxQuantity( int max ) {
        // -1 restores the default of 10. Every other value is taken as given.
        mMaxQuantity = max == -1 ? DEFAULT_MAX_AMOUNT : max;

        // make sure we repin if we were > before, and refresh the button states otherwise
        if ( mQuantity > mMaxQuantity ) {
            setQuantity( mMaxQuantity );
        } else {
            setQuantity( mQuantity );
        }
    }

    /**
     * Set the current quantity and possibly flip whether or not we are "collapsed"
     *
     * @param amount the new amount
     */
    public void setQuantity( int amount ) {
        final int minQuantity = mMinQuantity;
        final int maxQuantity = mMaxQuantity;
        final int quantity = MathUtil.clamp( minQuantity, maxQuantity, amount );

        // Views refresh on every call, so calling with the current value re-applies bounds and
        // formatter.
        mQuantity = quantity;

        // Each button is disabled at its bound, so clicks can't step past min or max.
        mAddButton.setEnabled( mQuantity != maxQuantity );
        mSubtractButton.setEnabled( mQuantity != minQuantity );

        // Zero collapses the view back to the plain add button.
        mRoot.setCollapsed( quantity == 0 );
        mAmountView.setText( ( (quantity == 0) ? getContext().getString( R.string.add ) : mQuantityFormatter.format( mQuantity ) ) );
    }

    public void setQuantityController( QuantityFormatter formatter ) {
        // Null falls back to the unit-step default.
        mQuantityFormatter = formatter == null ? DEFAULT_QUANTITY_FORMATTER : formatter;

        setQuantity( mQuantity );
        updateWeightStep( mQuantityFormatter.getQuantityStep() );
    }

    /**
     * For certain types of usage of this view, you don't want animations.
     * You can use this method to disable animation.
     *
     * @param enabled true if animation, false to disable
     */
    public void setAnimationsEnabled( boolean enabled ) {
        mRoot.setAnimationsEnabled( enabled );
    }

    protected void updateWeightStep( BigDecimal quantityWeightStep ) {
        // A step of 1 shows no label. Any other step is shown in full without exponent notation;
        // 0.25 gives "0.25".
        String qtyFactor = quantityWeightStep.doubleValue() == 1d ? "" : quantityWeightStep.toPlainString();
        mWeightFactorSubtract.setText( qtyFactor );
        mWeightFactorAdd.setText( qtyFactor );
    }

    /**
	 * <p/>
	 * Set the current quantity and possibly flip whether or not we are "collapsed", then notify
	 * the registered listeners of the change
	 *
	 * @param quantity the new amount
	 */
	protected void setQuantityAndNotify( int quantity, InteractionType interactionType ) {
		final int oldQuantity = mQuantity;
		setQuantity( quantity );
		// No change after the bounds means no listener call and no max announcement.
		if( mQuantity == oldQuantity ) {
			return;
		}
		// Listeners get the bounded value, not the requested one.
		notifyAmountChanged( oldQuantity, mQuantity, interactionType );

        if ( isMaxQuantity( mQuantity ) ) {
            if( getContext() != null ) {
                AccessibilityUtil.announceText( mAmountView, getContext().getString( R.string.cart_item_max_quantity ) );
            }
            showMaxReached();
        }
    }

    private boolean isMaxQuantity( final int amount ) {
        // A max of 0 or less never counts as reached.
        return mMaxQuantity > 0 && amount == mMaxQuantity;
    }

    private void showMaxReached() {
        mAmountView.showMax();
    }

    /**
     * Alert the listener, if registered, that the amount has changed
     *
     * @param previous the previous amount
     * @param current  the current amount
     */
    private void notifyAmountChanged( final int previous, final int current, InteractionType interactionType ) {
        mExternalAmountListener.onQuantityChanged( previous, current, interactionType );
    }

    /**
     * Mutator for the custom registered listener that alerts whenever the
     * displayed amount changes due to internal user action. Will only
     * notify on changes made through user interaction with this view.
     *
     * @param l the listener, or null to remove
     */
    public void setOnChangedListener( OnChangeListener l ) {
        // Null becomes a no-op listener, so notifyAmountChanged never needs a null check.
        mExternalAmountListener = l == null ? new OnChangeListener.EmptyOnChangeListener() : l;
    }

    public interface OnChangeListener {

        class EmptyOnChangeListener implements OnChangeListener {
            @Override
            public void onQuantityChanged( int previous, int current, InteractionType interactionType ) {
                // do nothing
            }
        }

        /**
         * Triggered whenever the amount changes due to internal user interaction
         *
         * @param previous the previous amount
         * @param current  the current amount
         */
        void onQuantityChanged( int previous, int current, InteractionType interactionType );
    }

    private AddToCartButtonAnalytics.ProductDetail getProductDetail() {
        // This holds the ProductDetail stored by setTag. Before the first setTag it is null, so
        // setSection must be called only after setTag.
        return (AddToCartButtonAnalytics.ProductDetail) mAmountView.getTag();
    }

    public void setSection( String section ) {
        mSection = section;
        getProductDetail().setSection( mSection );
    }

	/**
	 * Does not update the existing ProductDetail. Only the next setTag picks it up.
	 */
	public void setAisleName( String aisleName ) {
		mAisleName = aisleName;
	}

	private Product getProduct() {
        Product product = null;
        // Any tag that is not a Product gives a null product in analytics.
        if ( getTag() instanceof Product ) {
            product = (Product) getTag();
        }
        return product;
    }

    @Override
    public void setTag( Object tag ) {
        // A single ProductDetail holding the current section, aisle, product and quantity is
        // shared by the amount view and both buttons.
        super.setTag( tag );
        AddToCartButtonAnalytics.ProductDetail productDetail =
                new AddToCartButtonAnalytics.ProductDetail( mSection, mAisleName, getProduct(), mQuantity );
        mAmountView.setTag( productDetail );
        mSubtractButton.setTag( productDetail );
        mAddButton.setTag( productDetail );
    }
}
