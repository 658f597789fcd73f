/*
 * Draws A to Z in equal bands down the view's height and turns touches into letter picks. chosen
 * is the highlighted index, or -1 for none. Touches and setChooseLetter both set it and redraw,
 * and the listener hears only when a touch moves into a different band.
 */
package com.cydadex.musicplayer.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical A-Z letter index. Touching a letter reports it; setChooseLetter highlights one.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchLetterListener {
        fun onTouchLetter(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: OnTouchLetterListener? = null
    private var chosen = -1

    fun setOnTouchLetterListener(listener: OnTouchLetterListener?) {
        this.listener = listener
    }

    fun setChooseLetter(letter: Char) {
        // A character outside uppercase A-Z leaves chosen at -1, so no letter is red.
        chosen = letters.indexOf(letter.toString())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        paint.textSize = cell * 0.7f
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == chosen) Color.RED else Color.GRAY
            canvas.drawText(letter, width / 2f, cell * (index + 0.8f), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // For y = 105 on a 520-pixel view, 105/520*26 = 5.25 gives band 5 (F); coercion pins
            // drags past either edge to A or Z.
            val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            if (index != chosen) {
                chosen = index
                invalidate()
                listener?.onTouchLetter(letters[index])
            }
        }
        return true
    }
}
