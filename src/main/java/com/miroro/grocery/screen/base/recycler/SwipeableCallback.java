/*
 * ItemTouchHelper callback for swipe-only rows. During a swipe it shows the tagged static view and
 * shifts only the tagged swipeable view by the swipe offset, and when the interaction ends it
 * undoes both.
 */
package com.miroro.grocery.screen.base.recycler;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import lanletra.electrode.util.logging.ELog;

/**
 * Swipe callback that moves the view tagged TAG_SWIPEABLE_VIEW along with the swipe and shows the view
 * tagged TAG_STATIC_VIEW behind it. Both views are looked up by tag inside the view holder's item view.
 */
public abstract class SwipeableCallback extends ItemTouchHelper.SimpleCallback {
	public static final String TAG_STATIC_VIEW = "tag:static";
	public static final String TAG_SWIPEABLE_VIEW = "tag:swipeable";

	public SwipeableCallback() {
		// Drag directions of 0 turn dragging off; swipes are allowed toward both START and END.
		super(0, ItemTouchHelper.START | ItemTouchHelper.END);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return false;
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		super.clearView(recyclerView, viewHolder);

		View staticView = getStaticView(viewHolder);
		View swipeableView = getSwipeableView(viewHolder);
		if (swipeableView != null) {
			// Resets what onChildDraw changed, so a reused view holder does not keep an offset or
			// an exposed background.
			swipeableView.setTranslationX(0);
		}

		if (staticView != null) {
			staticView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView,
							RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
							boolean isCurrentlyActive) {

		View staticView = getStaticView(viewHolder);
		View swipeableView = getSwipeableView(viewHolder);

		if (staticView != null) {
			staticView.setVisibility(View.VISIBLE);
		}

		// Super is not called, so the whole item view is not translated; with dX = -120 only the
		// swipeable view moves 120 px left, uncovering the static view.
		if (swipeableView != null) {
			swipeableView.setTranslationX(dX);
		} else {
			ELog.e(this, "There was no swipeable view found");
		}
	}

	public View getSwipeableView(RecyclerView.ViewHolder viewholder) {
		// findViewWithTag searches the item view and its descendants and returns null when no view
		// carries the tag.
		return viewholder.itemView.findViewWithTag(TAG_SWIPEABLE_VIEW);
	}

	public View getStaticView(RecyclerView.ViewHolder viewholder) {
		return viewholder.itemView.findViewWithTag(TAG_STATIC_VIEW);
	}
}
