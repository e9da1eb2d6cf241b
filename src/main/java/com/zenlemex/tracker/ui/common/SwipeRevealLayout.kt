package com.zenlemex.tracker.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose last child is the content. Dragging the content to the left reveals the other
 * children, which are laid out side by side at the end of the row behind it.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val content: View
        get() = getChildAt(childCount - 1)

    // Content left edge when closed, and how far it may move left
    private var closedLeft = 0
    private var revealWidth = 0
    // Current content offset from closedLeft, 0 when closed and -revealWidth when open
    private var contentOffset = 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, DragCallback())

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === content

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(closedLeft - revealWidth, closedLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            contentOffset = left - closedLeft
            // Once the row moves sideways under the finger, the list must not take the gesture
            if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides; otherwise the row snaps to the nearer end
            val open = if (xvel != 0f) xvel < 0f else contentOffset < -revealWidth / 2
            dragHelper.settleCapturedViewAt(if (open) closedLeft - revealWidth else closedLeft, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }
    }

    fun close(animate: Boolean) {
        if (childCount == 0) return
        if (animate) {
            if (dragHelper.smoothSlideViewTo(content, closedLeft, content.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        } else {
            dragHelper.abort()
            content.offsetLeftAndRight(closedLeft - content.left)
            contentOffset = 0
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount == 0) return

        // Action views are placed right to left from the end
        var end = width - paddingRight
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as FrameLayout.LayoutParams
            end -= lp.rightMargin
            child.offsetLeftAndRight(end - child.right)
            end -= child.width + lp.leftMargin
        }
        revealWidth = width - paddingRight - end

        // Keeps an open row open across layout passes
        closedLeft = content.left
        contentOffset = contentOffset.coerceIn(-revealWidth, 0)
        content.offsetLeftAndRight(contentOffset)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }
}
