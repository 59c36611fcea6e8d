/*
 * Drives an onboarding animation from a ViewGroup whose direct children are keyframe layouts,
 * turning each consecutive pair of keyframes into a Scene that callers scrub with a scene index
 * and a fraction through setPlayTime. The constructor hides every keyframe and waits for the first
 * pre-draw pass to build the scenes. Until then setPlayTime only records the requested position,
 * and the pre-draw callback replays it once the scenes exist. Per-scene interpolators are assigned
 * through small scoped helpers (scene, actor, actors, forInterval) that look up actors by view id.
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

import com.miroro.grocery.impl.R

private typealias StoryboardBlockWithScene = Scene.() -> Unit
private typealias StoryboardBlockWithActor = Actor.() -> Unit

class StoryboardV4(screen: ViewGroup) {

    /**
     * Last scene index passed to setPlayTime, recorded even before the scenes are built.
     */
    val scene: Int
        get() = _scene

    val fraction: Float
        get() = _fraction

    private val keyframes = ArrayList<ViewGroup>()

    private val scenes = ArrayList<Scene>()

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so visibility
     * changes run on that thread.
     */
    private val handler = Handler()

    /**
     * Every scene gets this duration, so a fraction maps straight to milliseconds: 0.25 becomes
     * 250 ms.
     */
    private val REFERENCE_DURATION = 1000L

    private var _scene = 0

    private var _fraction = 0f

    /**
     * False until onPreDraw has filled scenes; it keeps setPlayTime from indexing an empty list.
     */
    private var ready = false

    init {
        setupAnimations(screen)
    }

    private fun setupAnimations(screen: ViewGroup) {
        // Initialize keyframes
        for (i in 0..(screen.childCount - 1)) {
            // Each child must be a ViewGroup; any other child makes this cast throw
            // ClassCastException.
            val keyframe = screen.getChildAt(i) as ViewGroup
            keyframe.visibility = View.INVISIBLE
            keyframes.add(keyframe)
        }

        screen.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // Removed first because onPreDraw fires before every frame, and the scenes must be
                // built only once.
                screen.viewTreeObserver.removeOnPreDrawListener(this)

                // Create scenes from pairs of keyframes
                val count = screen.childCount
                // n keyframes give n - 1 scenes, so five children give scenes 0 to 3, and at least
                // two children are needed for scene 0 to exist.
                for (i in 1..(count - 1)) {
                    val startKeyframe = keyframes[i - 1]
                    val endKeyframe = keyframes[i]
                    val scene = Scene(startKeyframe, endKeyframe)
                    scene.setDuration(REFERENCE_DURATION)
                    scenes.add(scene)
                }

                // Set scene interpolators
                setupInterpolators()

                ready = true

                // Replays the position requested before layout, which is scene 0 at fraction 0 if
                // none was requested.
                setPlayTime(_scene, _fraction)

                // Returning true lets the current frame draw.
                return true
            }

        })
    }

    /**
     * Once ready, scene must be a valid index into scenes, and fraction is scaled by
     * REFERENCE_DURATION, so 0 to 1 covers a whole scene.
     */
    fun setPlayTime(scene: Int, fraction: Float) {
        _scene = scene
        _fraction = fraction

        if (ready) {
            // Play the scene at fraction time
            val timeInMillis = (fraction * REFERENCE_DURATION).toLong()
            scenes[scene].setCurrentTime(timeInMillis)

            // Show the current scene keyframe, hide all the rest
            handler.post(object : Runnable {

                override fun run() {
                    for ((index, item) in keyframes.withIndex()) {
                        // Only the scene's end keyframe stays visible, so scene 2 shows keyframe 3
                        // and sets the rest to GONE; because this is posted, the swap happens on a
                        // later message-loop pass, after setCurrentTime.
                        item.visibility = if (index == scene + 1) View.VISIBLE else View.GONE
                    }
                }

            })
        }
    }

    /**
     * Runs the block with the indexed Scene as its receiver.
     */
    private fun scene(sceneIndex: Int, statements: StoryboardBlockWithScene) {
        val scene = scenes[sceneIndex]
        scene.statements()
    }

    private fun Scene.actor(resId: Int, statements: StoryboardBlockWithActor) {
        val actor = getActor(resId)
        actor.statements()
    }

    /**
     * Applies the same block to each actor, in the order the ids are given.
     */
    private fun Scene.actors(vararg resId: Int, statements: StoryboardBlockWithActor) {
        resId
            .map(this::getActor)
            .forEach { it.statements() }
    }

    /**
     * Wraps the receiver in an IntervalInterpolator built from the range, as in linear forInterval
     * 0.4f..0.95f.
     */
    private infix fun TimeInterpolator.forInterval(interval: ClosedRange<Float>): TimeInterpolator {
        return IntervalInterpolator(interval, this)
    }

    /**
     * Shared instances; setupInterpolators uses only linear.
     */
    private val accelerateDecelerate = AccelerateDecelerateInterpolator()
    private val accelerate = AccelerateInterpolator()
    private val decelerate = DecelerateInterpolator()
    private val linear = LinearInterpolator()

    /**
     * Runs once, from onPreDraw after the scenes exist; it addresses scenes 0 through 3, so the
     * layout needs at least five keyframe children.
     */
    private fun setupInterpolators() {
        scene(0) {
            actors(R.id.onboarding_new_sign, R.id.onboarding_new_clouds,
                R.id.onboarding_new_road, R.id.onboarding_new_car, R.id.onboarding_new_bottle) {
                setDefaultInterpolator(linear forInterval 0f..0.5f)
            }
        }

        scene(1) {
            actors(R.id.onboarding_new_bottle, R.id.onboarding_new_lipstick,
                R.id.onboarding_new_bag, R.id.onboarding_bag_front, R.id.onboarding_new_car,
                R.id.onboarding_new_road, R.id.onboarding_new_clouds, R.id.onboarding_new_sign) {
                setDefaultInterpolator(linear forInterval 0.4f..0.95f)
            }
        }

        scene(2) {
            actors(R.id.onboarding_new_orangejuice_small, R.id.onboarding_new_arrow,
                R.id.onboarding_new_bag, R.id.onboarding_bag_front, R.id.onboarding_new_bottle,
                R.id.onboarding_new_lipstick, R.id.onboarding_new_car, R.id.onboarding_new_clouds,
                R.id.onboarding_new_sign, R.id.onboarding_new_road) {
                setDefaultInterpolator(linear forInterval 0.4f..0.95f)
            }
            actor(R.id.onboarding_new_orangejuice_large) {
                setDefaultInterpolator(linear forInterval 0.4f..0.95f)
            }
        }

        scene(3) {
            actors(R.id.onboarding_new_orangejuice_large, R.id.onboarding_new_arrow,
                R.id.onboarding_new_orangejuice_small, R.id.onboarding_new_bag,
                R.id.onboarding_bag_front, R.id.onboarding_new_bottle, R.id.onboarding_new_lipstick,
                R.id.onboarding_new_car, R.id.onboarding_new_clouds, R.id.onboarding_new_sign,
                R.id.onboarding_new_road) {
                setDefaultInterpolator(linear forInterval 0f..0.5f)
            }
            // In scene 3 the cash actor gets the 0.4 to 0.95 window, while every other listed
            // actor gets 0 to 0.5.
            actor(R.id.onboarding_new_cash) {
                setDefaultInterpolator(linear forInterval 0.4f..0.95f)
            }
        }
    }

}
