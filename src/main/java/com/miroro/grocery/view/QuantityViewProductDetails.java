/*
 * Restyles the quantity control for product details. Every setQuantity call, including those made
 * by the base constructor, click handlers and formatter changes, ends in this override, which
 * switches the amount view between an empty style and a filled style by text, text colour and
 * background tint. For weighted steps, the button icons are replaced with signed step labels.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.miroro.grocery.impl.R;

import java.math.BigDecimal;

/**
 * A {@link QuantityView} that tints the amount view by whether anything has been added,
 * and shows signed step labels in place of the button icons for weighted items.
 */
public class QuantityViewProductDetails extends QuantityView {

	public QuantityViewProductDetails( Context context ) {
		super( context );
		init();
	}

	public QuantityViewProductDetails( Context context, AttributeSet attrs ) {
		super( context, attrs );
		init();
	}

	public QuantityViewProductDetails( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		init();
	}

	public QuantityViewProductDetails( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
		super( context, attrs, defStyleAttr, defStyleRes );
		init();
	}

	/**
	 * Runs the quantity through the override again once the base constructor has finished, so the
	 * styling matches the attribute quantity.
	 */
	private void init() {
		setQuantity( mQuantity );
	}

	@Override
	public void setQuantity( int amount ) {
		super.setQuantity( amount );
		// The text is set again after super because this branch also sets the colour and tint:
		// white add caption on orange, or the formatted mQuantity in black on a transparent tint.
		if( amount == 0 ) {
			mAmountView.setText( getContext().getString( R.string.add ) );
			mAmountView.setTextColor( getResources().getColor( R.color.white ) );
			ViewCompat.setBackgroundTintList( mAmountView, ColorStateList.valueOf( getResources().getColor( R.color.favorites_orange ) ) );
		} else {
			mAmountView.setText( mQuantityFormatter.format( mQuantity ) );
			mAmountView.setTextColor( getResources().getColor( R.color.black ) );
			ViewCompat.setBackgroundTintList( mAmountView, ColorStateList.valueOf( getResources().getColor( R.color.transparent ) ) );
		}
	}

	@Override
	protected void updateWeightStep( BigDecimal quantityWeightStep ) {
		super.updateWeightStep( quantityWeightStep );
		String qtyFactor = quantityWeightStep.doubleValue() == 1d ? "" : quantityWeightStep.toPlainString();
		// For example, a step of 0.25 clears both icons and labels the buttons "-0.25" and
		// "+0.25", while a step of 1 leaves both labels empty.
		if( quantityWeightStep.doubleValue() != 1d ) {
			mSubtractButton.setImageDrawable( null );
			mAddButton.setImageDrawable( null );
			mWeightFactorSubtract.setText( "-" + qtyFactor );
			mWeightFactorAdd.setText( "+" + qtyFactor );
		} else {
			mWeightFactorSubtract.setText( qtyFactor );
			mWeightFactorAdd.setText( qtyFactor );
		}
	}
}
