/*
 * Builds the onboarding animation from a container whose direct children are keyframe layouts,
 * with each consecutive pair forming one Scene. Scenes need laid-out views, so they are created in
 * a one-shot pre-draw listener. Any setPlayTime call made before then only records the scene and
 * fraction, and the listener replays them once it is ready. Each scene runs on a fixed 1000 ms
 * reference duration, so a fraction in 0..1 becomes a seek time, and interval interpolators
 * stagger the actors within that span.
 */
package com.miroro.grocery.screen.onboarding.animation

import android.animation.TimeInterpolator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.miroro.grocery.impl.R
import kotlin.ranges.ClosedRange

/**
 * Handles Screen animation.
 */
class Storyboard(screen: ViewGroup) {
    private val REFERENCE_DURATION = 1000L

    private val keyframes = ArrayList<ViewGroup>()
    private val scenes = ArrayList<Scene>()
    /**
     * Handler() binds to the looper of the constructing thread, and the visibility changes are
     * posted there.
     */
    private val handler = Handler()

    // Interpolators.
    private val accelerateDecelerate = AccelerateDecelerateInterpolator()
    private val accelerate = AccelerateInterpolator()
    private val decelerate = DecelerateInterpolator()
    private val linear = LinearInterpolator()

    /**
     * The last requested scene and fraction, kept so they can be replayed after setup and read
     * back through the getters.
     */
    private var scene = 0
    private var fraction = 0.0f
    private var isReady = false

    init {
        setupAnimations(screen)
    }

    private fun setupAnimations(screen: ViewGroup) {
        for (i in 0..screen.childCount -1) {
            // Every child must be a ViewGroup for this cast. All keyframes start invisible until
            // setPlayTime shows one.
            val keyframe = (screen.getChildAt(i) as ViewGroup).apply { visibility = View.INVISIBLE }
            keyframes.add(keyframe)
        }

        val listener = object: ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so that scene construction runs only on the first pre-draw pass.
                screen.viewTreeObserver.removeOnPreDrawListener(this)
                // N keyframes give N-1 scenes, and scene i animates keyframe i into keyframe i+1.
                for (i in 1 until screen.childCount) {
                    val startKeyframe = keyframes[i - 1]
                    val endKeyframe = keyframes[i]
                    val scene = Scene(startKeyframe, endKeyframe)
                    scene.setDuration(REFERENCE_DURATION)
                    scenes.add(scene)
                }

                // Runs only after all scenes exist, because setupInterpolators indexes scenes 0 to
                // 2 directly, which needs at least four keyframes.
                setupInterpolators()

                isReady = true
                setPlayTime(scene, fraction)

                return true
            }
        }

        screen.viewTreeObserver.addOnPreDrawListener(listener)
    }
    
    /**
     * Use this method to set animation play time from 0 to 1.
     */
    fun setPlayTime(sceneIndex: Int, fraction: Float) {
        scene = sceneIndex
        this.fraction = fraction

        if (!isReady) {
            return
        }

        // Converts the fraction to a seek time: a fraction of 0.3 seeks to 300 ms of the scene's
        // 1000 ms.
        scenes[scene].setCurrentTime((this.fraction * REFERENCE_DURATION).toLong())

        // The animated views belong to the end keyframe, since each Actor animates its toState, so
        // that keyframe is the one left visible.
        handler.post(object : Runnable {
            override fun run() {
                keyframes.forEachIndexed { index, view ->
                    // Only the end keyframe of the given scene stays visible.
                    view.visibility = if (index == sceneIndex + 1) View.VISIBLE else View.GONE
                }
            }
        })
    }

    /**
     * Current active scene.
     */
    fun getScene(): Int = scene

    /**
     * Animation fraction completed in the current scene, from 0 to 1.
     */
    fun getFraction(): Float = fraction

    /**
     * Runs a code block for the given scene.
     */
    private fun scene(sceneIndex: Int, statements: Scene.() -> Unit) {
        statements.invoke(scenes[sceneIndex])
    }

    /**
     * Runs a code block for a specific actor in a scene..
     */
    private fun Scene.actor(resId: Int, statements: Actor.() -> Unit) {
        statements.invoke(getActor(resId))
    }

    /**
     * Runs a code block for a given number of actors in a scene.
     */
    private fun Scene.actors(resIds: IntArray, statements: Actor.() -> Unit) {
        resIds.forEach { statements.invoke(getActor(it)) }
    }

    /**
     * Returns an interpolator restricted to a part of the scene.
     */
    private fun interval(interpolator: TimeInterpolator, interval: ClosedRange<Float>): TimeInterpolator {
        return IntervalInterpolator(interval, interpolator)
    }

    /**
     * Sets custom interpolators for individual Actors.
     */
    private fun setupInterpolators() {
        scene(0) {
            actors(intArrayOf(
                    R.id.onboarding_milk,
                    R.id.onboarding_carrot,
                    R.id.onboarding_grape,
                    R.id.onboarding_orange,
                    R.id.onboarding_broccoli,
                    R.id.onboarding_phone,
                    R.id.onboarding_cart)) {
                setDefaultInterpolator(decelerate)
            }
        }

        scene(1) {
            actor(R.id.onboarding_cart) {
                // The cart moves only in the first quarter: at fraction 0.125 the accelerate curve
                // receives 0.5, and from 0.25 on the cart holds its end state.
                setDefaultInterpolator(interval(accelerate, 0.0f..0.25f))
            }

            actor(R.id.onboarding_checkin) {
                val overshoot = OvershootInterpolator(2.2f)
                // Position and alpha decelerate over the last three quarters, and the next line
                // then replaces only the scale interpolator with an overshoot. Swapping these two
                // lines would reset scale back to decelerate.
                setDefaultInterpolator(interval(decelerate, 0.25f..1.0f))
                scaleInterpolator = interval(overshoot, 0.25f..1.0f)
            }

            actor(R.id.onboarding_bag) {
                setDefaultInterpolator(interval(linear, 0.0f..0.75f))
            }

            actors(intArrayOf(
                    R.id.onboarding_milk,
                    R.id.onboarding_carrot,
                    R.id.onboarding_grape,
                    R.id.onboarding_orange,
                    R.id.onboarding_broccoli)) {
                setDefaultInterpolator(interval(accelerateDecelerate, 0.0f..0.5f))
            }
        }

        scene(2) {
            actor(R.id.onboarding_store) {
                setDefaultInterpolator(interval(linear, 0.0f..0.6f))
            }

            actor(R.id.onboarding_car) {
                setDefaultInterpolator(interval(decelerate, 0.0f..0.7f))
            }

            actor(R.id.onboarding_associate) {
                // The associate starts at 0.4 of the scene and finishes at 0.95, after the store
                // (0.6) and the car (0.7) have settled.
                setDefaultInterpolator(interval(accelerateDecelerate, 0.4f..0.95f))
            }

            actors(intArrayOf(
                    R.id.onboarding_milk,
                    R.id.onboarding_orange,
                    R.id.onboarding_phone,
                    R.id.onboarding_bag,
                    R.id.onboarding_checkin)) {
                setDefaultInterpolator(interval(accelerate, 0.0f..0.5f))
            }
        }
    }
}
