/*
 * A TextView that turns HTML strings into styled spans through HtmlSpanner, keeps the raw source
 * in htmlText and makes links tappable.
 */
package com.zennevia.kt.htmltextview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import com.zennevia.htmlspanner.HtmlSpanner

class SDHtmlTextView : TextView {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var htmlSpanner : HtmlSpanner

    /**
     * Records the raw string before setting the spanned result; htmlText can only change through
     * this method.
     */
    fun setHtmlText(value : String?){
        htmlText = value
        this.text = htmlSpanner.fromHtml(value)
    }

    var htmlText : String? = null
        private set

    /**
     * The spanner gets the text colour, size and solid colour read once here, at construction.
     */
    init{
        val defaultColor = textColors.defaultColor
        val textSize = textSize
        htmlSpanner = HtmlSpanner(defaultColor, textSize)
        movementMethod = LinkMovementMethod.getInstance()

        htmlSpanner.setBackgroundColor(this.solidColor)
    }
}
