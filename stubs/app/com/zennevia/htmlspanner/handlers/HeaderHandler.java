// Stand-in for the private HtmlSpanner fork's HeaderHandler (not served by any registry): h1-h6 as bold blocks.
package com.zennevia.htmlspanner.handlers;

import com.zennevia.htmlspanner.style.Style;
import com.zennevia.htmlspanner.style.StyleValue;

/** A bold block whose text is {@code size} em high, followed by a {@code margin} em gap. */
public class HeaderHandler extends StyledTextHandler {

    public HeaderHandler(float size, float margin) {
        super(new Style()
                .setDisplayStyle(Style.DisplayStyle.BLOCK)
                .setFontWeight(Style.FontWeight.BOLD)
                .setFontSize(new StyleValue(size, StyleValue.Unit.EM))
                .setMarginBottom(new StyleValue(margin, StyleValue.Unit.EM)));
    }
}
