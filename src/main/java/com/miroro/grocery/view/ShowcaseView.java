/*
 * Shows a coach-mark over the current activity: a colored layer with a clear hole around a target
 * point, plus optional outer circle, pulsing ring, overlay and foreground views. Builder collects
 * the settings, and build() creates the view, wires a click listener that fades it out and removes
 * it, and adds it to the content root. show() arms mFirstDraw. The next dispatchDraw computes the
 * center, places the foreground and starts the animators, whose setter calls change the radii and
 * invalidate so later frames draw the circles.
 */
package com.miroro.grocery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.CollectionUtil;

import java.util.ArrayList;

public class ShowcaseView extends FrameLayout {

    /**
     * COLLAPSE shrinks the hole from half the view diagonal to the inner end radius, and EXPAND
     * grows it from zero. Only MATERIAL_EXPANDING_CIRCLE draws a colored outer circle and the
     * pulse ring instead of a full background color.
     */
    public enum Mode {
        EXPAND,
        COLLAPSE,
        MATERIAL_EXPANDING_CIRCLE
    }

    /**
     * ObjectAnimator maps these names to setInnerRadius and setOuterRadius by reflection, so
     * renaming either setter stops the circle animations.
     */
    public static final String PROPNAME_RADIUS = "innerRadius";
    public static final String PROPNAME_OUTER_RADIUS = "outerRadius";

    /**
     * The pulse grows for this many milliseconds and fades from alpha 100 of 255 down to 0, after
     * waiting the delay before every run.
     */
    private static final long RADIAL_ANIMATION_DURATION = 1000;
    private static final int RADIAL_ANIMATION_START_ALPHA = 100;
    private static final int RADIAL_ANIMATION_START_DELAY = 2000;

    /**
     * Copied into mCenterX and mCenterY by setInitialState, with y raised by the action-bar height
     * when mWithActionBar is set.
     */
    private Point mTarget = new Point();
    private Mode mMode = Mode.COLLAPSE;
    /**
     * The plain radii are the current values driven by the animators; the End radii are the values
     * those animators stop at.
     */
    private float mInnerRadius;
    private float mInnerEndRadius;
    private float mOuterRadius;
    private float mOuterEndRadius;
    private float mRadialRadius;

    private boolean mWithActionBar;
    private int mActionBarHeight;

    private ValueAnimator mRadialAnim;
    private int mCenterX;
    private int mCenterY;

    /**
     * The inner paint clears pixels to cut the hole. The outer paint takes the builder color in
     * material mode. The radial paint's alpha is rewritten on every pulse frame.
     */
    private final Paint mInnerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRadialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Rect mClipRect = new Rect();

    private View mOverlay;
    private View mForegroundView;
    /**
     * Set by show() and consumed by the next dispatchDraw, which starts the animations rather than
     * drawing circles.
     */
    private boolean mFirstDraw;

    public ShowcaseView(Context context) {
        super(context);
        init();
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowcaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getDimension gives pixels, and falls back to 0 when the theme defines no actionBarSize.
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        mActionBarHeight = (int) styledAttributes.getDimension(0, 0.0f);
        styledAttributes.recycle();
        // The hardware layer gives the view its own buffer, so the CLEAR inner circle makes only
        // this view's pixels transparent and the activity shows through the hole.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        mInnerCirclePaint.setColor(0xFFFFFFFF);
        mInnerCirclePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mRadialPaint.setColor(0xFFFFFFFF);
        mRadialPaint.setAlpha(RADIAL_ANIMATION_START_ALPHA);
        mRadialPaint.setStrokeWidth(10);
    }

    /**
     * Reached only through Builder.show() after build() has attached the view, so the invalidate
     * leads to the draw that starts the animations.
     */
    private ShowcaseView show() {
        mFirstDraw = true;
        invalidate();
        return this;
    }

    /**
     * ObjectAnimator calls this on every frame for PROPNAME_RADIUS, and the invalidate redraws the
     * hole at its new size.
     */
    public void setInnerRadius(float radius) {
        mInnerRadius = radius;
        invalidate();
    }

    public void setOuterRadius(float radius) {
        mOuterRadius = radius;
        invalidate();
    }

    /**
     * Alpha 0 and VISIBLE are set as soon as the animator is created, not when it plays, so the
     * view is present but transparent during the circle animations.
     */
    private ObjectAnimator createFadeInAnimator(View view) {
        if (view == null)
            return null;
        view.setAlpha(0.f);
        view.setVisibility(VISIBLE);
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.f, 1.f));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // On the first frame the animations start, the canvas is clipped to the view bounds and
        // the background is painted, but no circle is drawn yet.
        if (mFirstDraw) {
            mFirstDraw = false;
            setInitialState(getWidth(), getHeight());
            canvas.clipRect(getLeft(), getTop(), getRight(), getBottom());
            if (getBackground() != null) {
                getBackground().draw(canvas);
            }
        } else {
            // Order matters: outer circle, then the ring over it, then the CLEAR inner circle last
            // so it punches through both. In the other modes the hole cuts through the background
            // color set in build().
            if (mMode == Mode.MATERIAL_EXPANDING_CIRCLE) {
                canvas.drawCircle(mCenterX, mCenterY, mOuterRadius, mOuterCirclePaint);
                canvas.drawCircle(mCenterX, mCenterY, mRadialRadius, mRadialPaint);
                canvas.drawCircle(mCenterX, mCenterY, mInnerRadius, mInnerCirclePaint);
            } else {
                canvas.drawCircle(mCenterX, mCenterY, mInnerRadius, mInnerCirclePaint);
            }
        }
        // Children are drawn after the circles, so the overlay and foreground stay on top of the
        // hole.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel() fires onAnimationCancel before onAnimationEnd, so the restart listener sees its
        // flag and the pulse stops.
        if (mRadialAnim != null) {
            mRadialAnim.cancel();
            mRadialAnim = null;
        }
    }

    private void setInitialState(int width, int height) {
        mCenterX = mTarget.x;
        // Example: a target y of 300 with an action-bar height of 168 gives a mCenterY of 132.
        mCenterY = mTarget.y - (mWithActionBar ? mActionBarHeight : 0);

        // Half the outer end radius becomes the pulse ring's largest radius.
        float translateY = mOuterEndRadius / 2;
        if (mForegroundView != null) {
            // Places the foreground's bottom edge innerEnd + outerEnd/2 above the center. Example:
            // center y 800, height 100, inner 40 and outer 200 give y 560. A foreground that is
            // not laid out yet has getHeight() 0.
            mForegroundView.setY(mCenterY - (mForegroundView.getHeight() + mInnerEndRadius + mOuterEndRadius / 2));
        }

        //Animators:
        final ValueAnimator radialAnim = createRadialAnimation(translateY, mRadialPaint, RADIAL_ANIMATION_DURATION,
                RADIAL_ANIMATION_START_ALPHA, RADIAL_ANIMATION_START_DELAY);
        // Kept so that onDetachedFromWindow can stop the looping pulse.
        mRadialAnim = radialAnim;
        radialAnim.start();

        Animator circleAnims = createCircleAnimations(width, height, mInnerEndRadius, mOuterEndRadius);
        circleAnims.start();
    }

    /**
     * Plays in order: the outer radius grows from 0, then the hole moves to its end radius, then
     * the overlay and foreground fade in together. The set's interpolator is applied to every
     * child.
     */
    private Animator createCircleAnimations(int width, int height, float innerRadius, float outerRadius) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new FastOutSlowInInterpolator());
        //Radius animation
        final float radiusStart = mMode == Mode.COLLAPSE ? (float) Math.hypot(width, height) / 2.0f : 0.0f;
        ObjectAnimator startRadiusAnim = ObjectAnimator
                .ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat(PROPNAME_RADIUS, radiusStart,
                                innerRadius));
        //circle radius animation
        ObjectAnimator outerCircleRadiusAnim = ObjectAnimator
                .ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat(PROPNAME_OUTER_RADIUS, 0.0f, outerRadius));

        animSet
                .playSequentially(outerCircleRadiusAnim, startRadiusAnim, createFadeInSet(mOverlay, mForegroundView));
        return animSet;
    }

    /**
     * Creates and returns a set playing the fade-in animations of the given views together.
     */
    private AnimatorSet createFadeInSet(View... views) {
        ArrayList<Animator> anims = new ArrayList<>();
        AnimatorSet set = new AnimatorSet();
        for (View view : views) {
            CollectionUtil.addIgnoreNull(anims, createFadeInAnimator(view));
        }
        set.playTogether(anims);
        return set;
    }

    /**
     * The radius runs from 0 to startRadius while alpha falls linearly with the fraction. With
     * startAlpha 100, fraction 0.25 gives 75 and fraction 1 gives 0. Each update invalidates so
     * dispatchDraw repaints the ring.
     */
    private ValueAnimator createRadialAnimation(final float startRadius, final Paint paint, final long duration, final int startAlpha, final int delay) {
        ValueAnimator filter = ObjectAnimator.ofFloat(0, startRadius).setDuration(duration);
        filter.addUpdateListener(animation -> {
            mRadialRadius = (float) animation.getAnimatedValue();
            paint.setAlpha((int) (startAlpha * (1f - animation.getAnimatedFraction())));
            invalidate();
        });
        filter.addListener(new AnimatorListenerAdapter() {
            // Never reset once set, so a cancelled pulse stays stopped.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This restarts on every end except the one that follows cancel(). Each restart
                // waits the start delay again, so the ring pulses once every delay plus duration.
                if (!mCancelled) {
                    animation.start();
                }
            }
        });
        filter.setStartDelay(delay);
        return filter;
    }

    /**
     * Stores the Point reference, not a copy.
     */
    public void setTarget(Point target) {
        mTarget = target;
    }

    /**
     * The end radii are read only when the animations start on the first draw after show().
     */
    public void setInnerEndRadius(int radius) {
        mInnerEndRadius = radius;
    }

    /**
     * The views are looked up in the activity, not in this view, so they must be in its current
     * layout. The Boolean is unboxed and must not be null; warehouseName fills the description's
     * format argument.
     */
    public void setShowCaseTitle(Boolean isPickupAndDelivery, Activity activity, String warehouseName) {
        TextView title = (TextView) activity.findViewById(R.id.tv_showcase_title);
        TextView text = (TextView) activity.findViewById(R.id.tv_showcase_text);

        if (isPickupAndDelivery) {
            title.setText(R.string.showcase_title_pickup_and_delivery);
            text.setText(R.string.showcase_text_pickup_and_delivery);
            text.setContentDescription(getContext().getString(R.string.showcase_pickup_and_delivery_content_description, warehouseName));

        } else {
            title.setText(R.string.showcase_title_only_pickup);
            text.setText(R.string.showcase_text_only_pickup);
            text.setContentDescription(getContext().getString(R.string.showcase_only_pickup_content_description, warehouseName));
        }
    }

    public void setOuterEndRadius(int radius) {
        mOuterEndRadius = radius;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    private void setOuterCircleColor(int color) {
        mOuterCirclePaint.setColor(color);
    }

    /**
     * Replaces any previous foreground and adds the new one as a child, so it is drawn above the
     * circles.
     */
    private void setForegroundView(View foreground) {
        removeView(mForegroundView);
        mForegroundView = foreground;
        addView(mForegroundView);
    }

    private void setOverlay(View overlay) {
        removeView(mOverlay);
        mOverlay = overlay;
        addView(mOverlay, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Defaults are target (0,0), EXPAND mode, zero radii, color 0, no overlay and no foreground.
     */
    public static class Builder {

        private Point mTarget = new Point(0, 0);
        private int mBackgroundColor;
        private int mOutEndRadius;
        private int mInnerRadius;
        private ShowcaseView.Mode mMode = ShowcaseView.Mode.EXPAND;
        private int mLayout = 0;
        private OnClickListener mOnClickListener;
        private int mForegroundLayout;
        private boolean mWithActionBar = false;
        private Activity mActivity;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public ShowcaseView build() {
            final ShowcaseView showcaseView = new ShowcaseView(mActivity);
            showcaseView.mWithActionBar = mWithActionBar;
            showcaseView.setTarget(mTarget);
            // Non-material modes fill the whole view with the color. Material mode leaves the
            // background empty and colors only the outer circle.
            if (mMode != ShowcaseView.Mode.MATERIAL_EXPANDING_CIRCLE) {
                showcaseView.setBackgroundColor(mBackgroundColor);
            } else {
                showcaseView.setOuterCircleColor(mBackgroundColor);
            }
            showcaseView.setInnerEndRadius(mInnerRadius);
            showcaseView.setOuterEndRadius(mOutEndRadius);
            showcaseView.setMode(mMode);
            // 0 means no foreground. The parent is passed to get layout params without attaching
            // the view; setForegroundView adds it.
            if (mForegroundLayout != 0) {
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                View foregroundView = inflater.inflate(mForegroundLayout, showcaseView, false);
                showcaseView.setForegroundView(foregroundView);
            }
            // Shared by the showcase and the overlay's close button. It runs the caller's listener
            // first, then fades the view out. A cancelled fade goes to the same removal.
            OnClickListener listener = v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                showcaseView.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getRoot().removeView(showcaseView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        onAnimationEnd(animation);
                    }
                });
            };
            showcaseView.setOnClickListener(listener);
            if (mLayout != 0) {
                // The overlay starts GONE and is made visible at alpha 0 on the first draw, then
                // faded in after the circles.
                showcaseView.setOverlay(createOverlay(showcaseView, listener, mLayout));
            }

            //Add view to root:
            ViewGroup root = getRoot();
            // Added as the last child of the content root, so it covers the activity's layout.
            root.addView(showcaseView);
            return showcaseView;
        }

        /**
         * Replaces the point, so it must be called before offsetX or offsetY, which shift the
         * current point in place.
         */
        public Builder target(int x, int y) {
            this.mTarget = new Point(x, y);
            return this;
        }

        /**
         * Takes a dimension resource id, converts it to pixels, and sets only the inner end
         * radius.
         */
        public Builder setEndRadius(int radiusRes) {
            return innerEndRadiusPx(mActivity.getResources().getDimensionPixelSize(radiusRes));
        }

        public Builder innerEndRadiusPx(int radius) {
            this.mInnerRadius = radius;
            return this;
        }

        public Builder outerEndRadiusPx(int radius) {
            this.mOutEndRadius = radius;
            return this;
        }

        public Builder onClick(OnClickListener listener) {
            this.mOnClickListener = listener;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.mBackgroundColor = color;
            return this;
        }

        public Builder mode(ShowcaseView.Mode mode) {
            this.mMode = mode;
            return this;
        }

        public Builder background(int layout) {
            mLayout = layout;
            return this;
        }

        /**
         * target offset x
         */
        public Builder offsetX(int x) {
            mTarget.offset(x, 0);
            return this;
        }

        /**
         * target offset y
         */
        public Builder offsetY(int y) {
            mTarget.offset(0, y);
            return this;
        }

        /**
         * View to be used as the foreground of the showcase view. e.g. an arrow
         */
        public Builder foreground(int foregroundLayout) {
            this.mForegroundLayout = foregroundLayout;
            return this;
        }

        public Builder withActionBar(boolean withActionBar) {
            this.mWithActionBar = withActionBar;
            return this;
        }

        public ShowcaseView show() {
            return build().show();
        }

        /**
         * Target may either be the center of the view, or if the Gravity flag TOP or BOTTOM
         * is used the center point of the top or bottom edge of the view, same for left and right.
         *
         * @param view view to target
         * @param gravity one of Gravity.TOP,BOTTOM,LEFT,RIGHT may be combined such as
         *            <code>target(view, Gravity.TOP | Gravity.LEFT)</code>
         * @return a Builder
         */
        public Builder target(View view, int gravity) {
            // Only the visible part of the view is measured, so a partly clipped view is targeted
            // by its visible rectangle.
            Rect r = new Rect();
            view.getGlobalVisibleRect(r);
            int x = r.centerX();
            int y = r.centerY();
            // Example: rect 100,200-300,260 with BOTTOM | LEFT gives x 100 and y 260. With no flag
            // the point stays at the center, 200,230.
            if (isEqual(gravity, Gravity.TOP)) {
                y = r.top;
            }
            if (isEqual(gravity, Gravity.BOTTOM)) {
                y = r.bottom;
            }
            if (isEqual(gravity, Gravity.LEFT)) {
                x = r.left;
            }
            if (isEqual(gravity, Gravity.RIGHT)) {
                x = r.right;
            }
            // START and END contain the LEFT or RIGHT bits plus a relative-direction bit, so they
            // pass the checks above and are rejected only here.
            if (isEqual(gravity, Gravity.START) || isEqual(gravity,
                    Gravity.END)) {
                throw new IllegalArgumentException("Unsupported Gravity: " + gravity);
            }
            return target(x, y);
        }

        /**
         * The overlay is inflated GONE, and a child with id close, when present, gets the dismiss
         * listener.
         */
        private View createOverlay(ViewGroup root, final OnClickListener listener, int layout) {
            final LayoutInflater inflater = LayoutInflater.from(this.mActivity);
            View overlay = inflater.inflate(layout, root, false);
            overlay.setVisibility(GONE);
            final View close = overlay.findViewById(R.id.close);
            if (close != null) {
                close.setOnClickListener(listener);
            }
            return overlay;
        }

        final ViewGroup getRoot() {
            return (ViewGroup) this.mActivity.findViewById(android.R.id.content);
        }

        /**
         * True only when every bit of flag is set. TOP (0x30) and BOTTOM (0x50) share the 0x10
         * bit, so a partial overlap fails.
         */
        private boolean isEqual(int gravity, int flag) {
            return (gravity & flag) == flag;
        }
    }
}
