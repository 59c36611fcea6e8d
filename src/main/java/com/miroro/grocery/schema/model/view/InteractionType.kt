/*
 * Three kinds of view interaction: editor, click and swipe.
 */
package com.miroro.grocery.schema.model.view

enum class InteractionType {
    EDITOR,
    CLICK,
    SWIPE
}
