// Stand-in for the private HtmlSpanner fork's AlignmentAttributeHandler (not served by any registry): honours align="...".
package com.zennevia.htmlspanner.handlers.attributes;

import androidx.annotation.NonNull;

import com.zennevia.htmlspanner.handlers.StyledTextHandler;
import com.zennevia.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/** Sets the text alignment from the align attribute (left, center, right, justify). */
public class AlignmentAttributeHandler extends WrappingStyleHandler {

    public AlignmentAttributeHandler(@NonNull StyledTextHandler wrapped) {
        super(wrapped);
    }

    @NonNull
    @Override
    Style styleFor(@NonNull TagNode node, @NonNull Style useStyle) {
        Style.TextAlignment alignment = Css.parseAlignment(node.getAttributeByName("align"));
        return alignment != null ? useStyle.setTextAlignment(alignment) : useStyle;
    }
}
