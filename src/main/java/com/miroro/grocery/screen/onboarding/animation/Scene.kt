/*
 * Pairs views across two keyframe layouts by view id and builds an Actor for each matched pair,
 * keyed by that id. Only direct children of the first keyframe are considered. Views with no id or
 * with the oval id are skipped, and a child with no counterpart in the next keyframe gets no
 * actor. Duration, seek and start calls are forwarded to every actor that was built.
 */
package com.miroro.grocery.screen.onboarding.animation

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.miroro.grocery.impl.R
import org.jetbrains.anko.collections.SparseArraySequence

/**
 * Animated transition between two Screens.
 */
class Scene(keyFrame: ViewGroup, nextKeyFrame: ViewGroup) {
    private val BLACKLISTED_IDS = arrayOf(View.NO_ID, R.id.onboarding_oval)

    private val actors = SparseArray<Actor>()

    /**
     * Returns an animated actor that can interpolate between two Screen items.
     */
    fun getActor(id: Int): Actor = actors[id]

    fun setDuration(duration: Long) {
        SparseArraySequence(actors).forEach { it.setDuration(duration) }
    }

    fun setCurrentTime(time: Long) {
        SparseArraySequence(actors).forEach { it.setCurrentTime(time) }
    }

    fun start() {
        SparseArraySequence(actors).forEach { it.start() }
    }

    fun remove(key: Int) {
        actors[key].dismiss()
    }

    init {
        createActors(keyFrame, nextKeyFrame)
    }

    private fun createActors(keyFrame: ViewGroup, nextKeyFrame: ViewGroup) {
        for (i in (0..keyFrame.childCount-1)) {
            val startView = keyFrame.getChildAt(i)

            if (startView.id in BLACKLISTED_IDS) {
                continue
            }

            // findViewById searches the whole next keyframe hierarchy, so the matching view may be
            // nested there even though the start view is a direct child.
            val endView = nextKeyFrame.findViewById<View>(startView.id)

            if (endView != null) {
                val actor = Actor(startView, endView)
                actors.put(startView.id, actor)
            }
        }
    }
}
