/*
 * Static helpers for Android views: toasts, finding, inflating and filling text views, keyboard
 * control, density conversion, screen-reader text formatting, visibility checks and data-binding
 * lookups. No state is kept, and each helper works only on the view, context or resources passed
 * in. The visibility checks share setViewRect, which turns a view into its rectangle in screen
 * coordinates, and rectInRect, which tests that rectangle against a region rule. The binding
 * helpers climb from a view's binding root to the root's parent view.
 */
package com.miroro.grocery.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lanletra.electrode.util.logging.ELog;

public class ViewUtil {

	public static void showToast( Context context, CharSequence text ) {
		Toast.makeText( context, text, Toast.LENGTH_SHORT ).show();
	}

	public static void showToast( Context context, int resId ) {
		Toast.makeText( context, resId, Toast.LENGTH_SHORT ).show();
	}

	/**
	 * The generic return lets callers assign the result to any View subtype without a cast. A
	 * wrong type fails with ClassCastException at the assignment, and a missing id gives null.
	 */
	public static <T extends View> T findViewById( @NonNull View base, @IdRes int resId ) {
		return base.findViewById( resId );
	}

	public static <T extends View> T inflate( @LayoutRes int resId, @NonNull ViewGroup parent ) {
		// Inflates with the parent's context and attachToRoot false, so the parent's layout params
		// are applied but the view is not added; the caller must add it.
		return (T) LayoutInflater.from( parent.getContext() ).inflate( resId, parent, false );
	}

	public static void setText( View base, int viewId, int resId ) {
		final TextView view = findViewById( base, viewId );
		view.setText( resId );
	}

	public static void setText( View base, int viewId, String text ) {
		final TextView view = findViewById( base, viewId );
		view.setText( text );
	}

	public static void setText( View base, int viewId, int resourceId, Object... args ) {
		// Formats the string resource with args before delegating, so a resource "%1$d items" with
		// argument 3 sets "3 items".
		setText( base, viewId, base.getResources().getString( resourceId, args ) );
	}

	/**
	 * Matches whole words of two or more capitals with an optional single digit at the start or
	 * end, such as "ATM" or "2FA"; "Ab" and "A" do not match.
	 */
	private static final Pattern ABBREVIATION_PATTERN = Pattern.compile( "(\\b\\d?[A-Z]{2,}\\d?\\b)" );

	/**
	 * Adds spaces between letters within Abbreviations to improve TTS ability to read
	 */
	public static String formatForContentDescription( String text ) {
		// translate word strict all-caps (single-letter words should be ignored)
		Matcher matcher = ABBREVIATION_PATTERN.matcher( text );
		while ( matcher.find() ) {
			String match = matcher.group( 0 );
			// The matcher keeps scanning the original string, so each match rewrites the first
			// remaining whole-word occurrence in the updated text. Each character gets a trailing space and
			// trim drops the last one, so "ATM" becomes "A T M".
			text = text.replaceFirst( "\\b" + match + "\\b", match.replaceAll( ".", "$0 " ).trim() );
		}
		return text;
	}

	public static CharSequence getText( View base, int viewId ) {
		return getText( base.findViewById( viewId ) );
	}

	public static CharSequence getText( View view ) {
		CharSequence text = null;
		if ( view instanceof TextView ) {
			text = ( (TextView) view ).getText();
		} else if ( view instanceof TextInputLayout ) {
			text = ( (TextInputLayout) view ).getEditText().getText();
		}
		// Views that are neither TextView nor TextInputLayout, and null text, give "", so
		// getTextAsString never calls toString on null.
		return text == null ? "" : text;
	}

	public static String getTextAsString( View view ) {
		return getText( view ).toString();
	}

	public static int dpToPx( @NonNull Context context, int dp ) {
		// applyDimension multiplies by the display density and the cast truncates: 3 dp at density
		// 1.5 gives 4.5, returned as 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static void hideKeyboard( View view ) {
		final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
		imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
	}

	public static void showKeyboard( View view ) {
		// Focus is requested first because showSoftInput acts on the view that will receive input.
		view.requestFocus();
		final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
		imm.showSoftInput( view, 0 );
	}

	public static void showKeyboardImplicit( View view ) {
		view.requestFocus();

		final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
		// Toggles the keyboard with SHOW_IMPLICIT and then also asks showSoftInput for this view,
		// so two requests are made in a row.
		imm.toggleSoftInput( InputMethodManager.SHOW_IMPLICIT, 0 );
		imm.showSoftInput( view, 0 );
	}

	public static int getStringVisibility( String data2Check ) {
		return getStringVisibility( new String[]{data2Check} );
	}

	/**
	 * Returns VISIBLE as soon as any entry is non-empty. It returns GONE when all entries are null
	 * or empty, or when the array is empty; {null, "x"} gives VISIBLE.
	 */
	public static int getStringVisibility( String[] datas2Check ) {

		for ( String data2Check : datas2Check ) {
			if ( !TextUtils.isEmpty( data2Check ) ) {
				return View.VISIBLE;
			}
		}
		return View.GONE;
	}

	public static void setText( TextInputLayout view, CharSequence text ) {
		// Does nothing when the layout has no EditText child.
		if ( view.getEditText() != null ) {
			view.getEditText().setText( text );
		}
	}

	public static void hideKeyboard( @Nullable Activity activity ) {
		// The focused view supplies the window token, so with no activity or no focused view there
		// is nothing to hide.
		if ( activity == null || activity.getCurrentFocus() == null ) {
			return;
		}

		ViewUtil.hideKeyboard( activity.getCurrentFocus() );
	}

	public static int getStatusBarHeight( Resources resources ) {
		int result = 0;
		// Looks up the platform dimen by name at runtime. An id of 0 means it was not found, and
		// the method then logs and returns 0.
		int resourceId = resources.getIdentifier( "status_bar_height", "dimen", "android" );
		if ( resourceId > 0 ) {
			result = resources.getDimensionPixelSize( resourceId );
		} else {
			ELog.e( ViewUtil.class, "Could not find height of status bar" );
		}
		return result;
	}

	/**
	 * Returns the visible text of a text view. This accounts for text that has been trimmed.
	 */
	public static CharSequence getVisibleText( TextView textView, int currentLine ) {
		// currentLine counts lines from 1, so a value of 2 cuts the text at the end of layout line
		// index 1. A view not yet laid out has no layout and gives null, and any exception from
		// the lookup returns the whole text.
		try {
			Layout layout = textView.getLayout();
			if ( layout == null ) {
				return null;
			}
			return textView.getText().subSequence( 0, layout.getLineEnd( currentLine - 1 ) );
		} catch ( Exception e ) {
			return textView.getText();
		}
	}

	public static void strikeThroughText( TextView textView ) {
		// ORs the strike flag into the existing paint flags so the other flags stay set.
		textView.setPaintFlags( textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
	}

	/**
	 * Looks for a sub-view binding (via view.getTag( R.id.dataBinding )) then traverses parents looking if the
	 * sub-binding instance is the Class type requested.
	 *
	 * @param view starting point
	 * @param clazz desired binding's Class type
	 * @return null or the first ViewDataBinding instance of type Class
	 */
	@Nullable
	public static ViewDataBinding findDataBindingForViewAndClass( View view, Class clazz ) {
		// Only the binding found for the given view is tested. If it is not of the class, the
		// search restarts from the parent of that binding's root, so each step skips past the
		// views inside one binding. A view with no binding ends the search with null.
		final ViewDataBinding binding = DataBindingUtil.findBinding( view );
		if ( clazz.isInstance( binding ) ) {
			return binding;
		} else if ( binding != null && binding.getRoot() != null ) {
			final ViewParent parent = binding.getRoot().getParent();
			if ( parent instanceof View ) {
				return findDataBindingForViewAndClass( (View) parent, clazz );
			}
		}
		return null;
	}

	public static boolean isViewVisibleInsideParent( View view, View parent ) {
		// A null view, or one that isShown reports as not shown, is never counted visible.
		if ( view == null || parent == null || !view.isShown() ) {
			return false;
		}
		final Rect viewRect = new Rect();
		setViewRect( view, viewRect );
		final Rect parentRect = new Rect();
		setViewRect( parent, parentRect );

		// HALF tests only the view's centre: a view spanning 0,0 to 100,100 has centre 50,50,
		// which lies inside a parent spanning 0,40 to 200,400. The result is true even though the
		// view's top 40 pixels fall outside.
		return rectInRect( viewRect, parentRect, ViewDisplayRegion.HALF );
	}

	public static boolean isViewVisibleOnScreen( View view, DisplayMetrics dm ) {
		if ( view == null || !view.isShown() ) {
			return false;
		}
		final Rect viewRect = new Rect();
		setViewRect( view, viewRect );
		// The screen is taken as 0,0 to the display size and compared with the view's on-screen
		// location.
		final Rect screenRect = new Rect( 0, 0, dm.widthPixels, dm.heightPixels );
		return rectInRect( viewRect, screenRect, ViewDisplayRegion.HALF );
	}

	private static boolean rectInRect( final Rect child, final Rect parent, final ViewDisplayRegion region ) {
		switch ( region ) {
			case HALF: {
				final int centerX = child.centerX();
				final int centerY = child.centerY();
				return parent.contains( centerX, centerY );
			}
			case ALL: {
				return parent.contains( child );
			}
			case ANY:
			default:
				// Rect.intersect also shrinks child to the overlap when the two rectangles meet.
				return child.intersect( parent );
		}
	}

	private static void setViewRect(View view, Rect rect) {
		final int[] viewLoc = new int[2];
		view.getLocationOnScreen(viewLoc);
		// Both rectangles in any comparison use screen coordinates, so their nesting in the
		// hierarchy does not matter.
		rect.set(viewLoc[0], viewLoc[1], viewLoc[0] + view.getWidth(), viewLoc[1] + view.getHeight());
	}

	public static boolean isViewAppearingOnScreen( View view ) {
		final Rect rect = new Rect();
		// True only when the whole view is visible: the visible part must match the full width and
		// height, so a view clipped by even one pixel gives false.
		return view.getGlobalVisibleRect( rect ) && view.getHeight() == rect.height() && view.getWidth() == rect.width();
	}

	public static boolean isViewVisibleOnScreen( View view ) {
		// Runs the same full-size test as isViewAppearingOnScreen, after null and isShown checks.
		if ( view == null || !view.isShown() ) {
			return false;
		}
		final Rect rect = new Rect();
		return view.getGlobalVisibleRect( rect ) && view.getHeight() == rect.height() && view.getWidth() == rect.width();
	}

	public static ViewDataBinding getParentBinding( View view ) {
		// Returns the binding of the parent of this view's binding root, only one level up. It
		// gives null when there is no binding or the root has no view parent.
		final ViewDataBinding binding = DataBindingUtil.findBinding( view );
		if ( binding != null && binding.getRoot() != null ) {
			final ViewParent parent = binding.getRoot().getParent();
			if ( parent instanceof View ) {
				return DataBindingUtil.findBinding( (View) parent );
			}
		}
		return null;
	}

	/**
	 * Rules for rectInRect: ANY needs an overlap, HALF needs the child's centre inside, and ALL
	 * needs full containment.
	 */
	public enum ViewDisplayRegion {
		ANY,
		HALF,
		ALL
	}

}
