/*
 * Shows one scanned item as a card inside a ScannedView: the card is inflated into the parent, and
 * Glide loads its thumbnail. start then slides the card up from one parent height below its place.
 * When the slide-in ends, a slide-out is set up with mTime as its start delay. When that slide-out
 * ends or is cancelled, the card is removed and onDismiss reports its id. Pressing undo calls
 * cancel, which fades the card out and removes it the same way, and onUndo is called right away.
 */
package com.miroro.grocery.screen.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.miroro.grocery.impl.databinding.ScannedViewBinding;

class AnimationTask {
    private final long mTime;
    private final ScannedView mParent;
    private final ScannedViewBinding mBinding;
    private final View mView;
    private final String mId;
    /**
     * Set once by start and never cleared, so it stays true after the card is dismissed.
     */
    private boolean mIsStarted;
    private final ScannedView.Callback mCallback;
    private ViewPropertyAnimator mAnimator;
    // Listens to the slide-out and to the undo fade: ended or cancelled, the card is removed.
    private final AnimatorListenerAdapter mDismissListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            notifyDismissedAndRemoveView();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            notifyDismissedAndRemoveView();
        }
    };

    private AnimationTask(ScannedView parent, String id, String imageUrl, long time, ScannedView.Callback callback) {
        mParent = parent;
        mId = id;
        mTime = time;
        mCallback = callback;

        // Passing true attaches the inflated card to the parent immediately, before start
        // positions it.
        mBinding = ScannedViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                true
        );

        Glide.with(mParent.getContext())
                .load(imageUrl)
                .into(mBinding.thumbnail);
        mView = mBinding.getRoot();
    }

    /**
     * Tasks built here get a click handler on the undo button; the constructor alone leaves the
     * button unwired.
     */
    public static AnimationTask create(ScannedView parent, String id, String imageUrl, long time, ScannedView.Callback callback){
        AnimationTask animationTask = new AnimationTask(parent, id, imageUrl, time, callback);
        animationTask.getUndoButtonFromTask().setOnClickListener(button -> AnimationTask.handleUndoClicked(animationTask));
        return animationTask;
    }

    Button getUndoButtonFromTask(){
        return this.getBinding().undoButton;
    }

    public ScannedViewBinding getBinding() {
        return mBinding;
    }

    static void handleUndoClicked(AnimationTask animationTask) {
        animationTask.cancel();
        if (animationTask.mCallback != null) {
            animationTask.mCallback.onUndo(animationTask.mId);
        }
    }

    /**
     * Animates the card back to the offset that start began from, one parent height down.
     * mDismissListener removes the card once this ends or is cancelled.
     */
    ViewPropertyAnimator createOutAnimation(){
        mView
                .animate()
                .translationY(mParent.getHeight())
                .setListener(mDismissListener);
        return mAnimator;
    }


    private void notifyDismissedAndRemoveView()
    {
        mParent.removeView(mView);
        if (mCallback != null) {
            mCallback.onDismiss(mId);
        }
    }

    public void start() {
        mIsStarted = true;
        // Places the card one parent height below its laid-out spot, then animates it to 0 so it
        // slides up into view. With a parent 800 px tall it starts at translationY 800.
        mView.setTranslationY(mParent.getHeight());
        mAnimator = mView.animate()
                        .translationY(0f)
                        .setListener(
                                new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        notifyDismissedAndRemoveView();
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The slide-out is chained only after the slide-in
                                        // completes, and mTime is the delay in milliseconds the
                                        // card stays in place before leaving.
                                        mAnimator = createOutAnimation();
                                        mAnimator.setStartDelay(mTime);
                                    }
                                });
    }

    public void cancel() {
        mView.clearAnimation();
        // mAnimator is null only before start, in which case undo leaves the view as it is.
        if (mAnimator != null) {
            // Clearing the listener first keeps cancel from firing the running animation's dismiss
            // callbacks, so the card is removed only once the fade below ends.
            mAnimator.setListener(null);
            mAnimator.cancel();
            // Reuses the animator with no delay to fade alpha to 0. mDismissListener then removes
            // the card and reports onDismiss, after handleUndoClicked has already called onUndo.
            mAnimator
                    .setStartDelay(0)
                    .alpha(0f)
                    .setListener(mDismissListener)
                    .start();
        }
    }

    public boolean isStarted() {
        return mIsStarted;
    }
}
