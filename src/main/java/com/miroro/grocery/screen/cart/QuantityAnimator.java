/*
 * Animates the quantity control between two cart rows. In one row the collapsed quantity label
 * fades and slides away while its expanded stepper (amount, add, subtract) appears, and the other
 * row does the reverse. toggle first snaps any running pair to its end state, then starts a new
 * expanding coordinator and, when given, a collapsing one. Each coordinator clears its field here
 * when its last animation ends, so finish only touches animations still running.
 */
package com.miroro.grocery.screen.cart;

import android.view.View;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemCartBinding;

public class QuantityAnimator {
    
    /**
     * Milliseconds per phase. Second phases start after DURATION / 2, so a full expand or collapse
     * takes 100 + 200 = 300 ms.
     */
    private final static long DURATION = 200;
    
    private AnimationCoordinator mExpanding;    // the quantity that is expanding on screen
    private AnimationCoordinator mCollapsing;   // the quantity that is collapsing on screen
    
    /**
     * Coordinates both the expanding and collapsing
     * qty on-screen
     *
     */
    private class AnimationCoordinator {
        
        /**
         * amount, add and subtract are found inside the expanded quantity view, which is itself
         * only shown or hidden, never animated.
         */
        private final View amount;
        private final View add;
        private final View subtract;
        private final View collapsedQty;
        private final View expandedQty;
        
        private AnimationCoordinator(final ListItemCartBinding binding) {
            collapsedQty = binding.collapsedQuantityView;
            expandedQty = binding.quantityView;
            amount = expandedQty.findViewById(R.id.amount);
            add = expandedQty.findViewById(R.id.add_layout);
            subtract = expandedQty.findViewById(R.id.subtract_layout);
        }
        
        /**
         * ViewPropertyAnimator does not run withEndAction after cancel, so finish has to reset and
         * hide views itself.
         */
        private void cancelAnimations() {
            collapsedQty.animate().cancel();
            amount.animate().cancel();
            add.animate().cancel();
            subtract.animate().cancel();
        }
        
        /**
         * Restores translation, alpha and scale to neutral so a reused row keeps no animation
         * leftovers; visibility is left to setExpanded and setCollapsed.
         */
        private void resetViewProperties() {
            collapsedQty.setTranslationX(0);
            collapsedQty.setAlpha(1);
            amount.setTranslationX(0);
            amount.setAlpha(1);
            add.setScaleX(1);
            add.setScaleY(1);
            subtract.setScaleX(1);
            subtract.setScaleY(1);
        }
        
        /**
         * The label slides to the amount's x and fades out. The amount jumps to x 0 and fades back
         * to its layout position. Add and subtract grow from zero after half a phase, and their
         * end action finalizes the row.
         */
        private void startExpand() {
            collapsedQty.animate()
                    .x(amount.getX())
                    .alpha(0)
                    .setDuration(DURATION).setStartDelay(0).start();
            expandedQty.setVisibility(View.VISIBLE);
            amount.setX(0);
            amount.setAlpha(0);
            amount.animate().alpha(1).translationX(0).setDuration(DURATION).setStartDelay(0).start();
            add.setScaleX(0);
            add.setScaleY(0);
            add.animate().scaleX(1).scaleY(1).setDuration(DURATION).setStartDelay(DURATION / 2).start();
            subtract.setScaleX(0);
            subtract.setScaleY(0);
            subtract.animate().scaleX(1).scaleY(1).setDuration(DURATION).setStartDelay(DURATION / 2).withEndAction(new Runnable() {
                @Override
                public void run() {
                    resetViewProperties();
                    setExpanded();
                    // Clearing the field marks this expansion done, so a later finish skips it.
                    mExpanding = null;
                }
            }).start();
        }
        
        /**
         * The reverse of startExpand: the buttons shrink first, then the amount fades toward x 0
         * while the label appears at the amount's position and slides home.
         */
        private void startCollapse() {
            add.animate().scaleX(0).scaleY(0).setDuration(DURATION).setStartDelay(0).start();
            subtract.animate().scaleX(0).scaleY(0).setDuration(DURATION).setStartDelay(0).start();
            amount.animate().alpha(0).x(0)
                    .setDuration(DURATION).setStartDelay(DURATION / 2)
                    .start();
            collapsedQty.setVisibility(View.VISIBLE);
            collapsedQty.setX(amount.getX());
            collapsedQty.setAlpha(0);
            collapsedQty.animate()
                    .alpha(1)
                    .translationX(0)
                    .setDuration(DURATION).setStartDelay(DURATION / 2)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            resetViewProperties();
                            setCollapsed();
                            // Clearing the field marks this collapse done, so a later finish skips
                            // it.
                            mCollapsing = null;
                        }
                    }).start();
        }
        
        /**
         * Immediately hides the collapsed quantity,
         * leaving the expanded state.
         */
        private void setExpanded() {
            collapsedQty.setVisibility(View.INVISIBLE);
        }
        
        /**
         * Uses INVISIBLE like setExpanded, so the hidden view keeps its layout space.
         */
        private void setCollapsed() {
            expandedQty.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Kicks off an animation where the given expanding
     * binding expands into place, and the collapsing binding
     * is collapsed (if not null).
     *
     * @param expanding the binding whose quantity expands
     * @param collapsing the binding whose quantity collapses, may be null
     */
    public void toggle(final ListItemCartBinding expanding, final ListItemCartBinding collapsing) {
        // Must come first, so a row still mid-animation is reset and placed in its final state
        // before a new coordinator targets it.
        finish();
        
        mExpanding = new AnimationCoordinator(expanding);
        mExpanding.startExpand();
        
        // A null collapsing binding means only the expansion runs.
        if (collapsing != null) {
            mCollapsing = new AnimationCoordinator(collapsing);
            mCollapsing.startCollapse();
        }
    }
    
    /**
     * Does what the skipped end actions would have done: cancel, reset properties, apply the final
     * visibility and clear the field.
     */
    private void finish() {
        if (mExpanding != null) {
            mExpanding.cancelAnimations();
            mExpanding.resetViewProperties();
            mExpanding.setExpanded();
            mExpanding = null;
        }
        if (mCollapsing != null) {
            mCollapsing.cancelAnimations();
            mCollapsing.resetViewProperties();
            mCollapsing.setCollapsed();
            mCollapsing = null;
        }
    }
}
