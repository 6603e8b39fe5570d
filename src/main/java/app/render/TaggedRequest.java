/*
 * A BaseItem that keeps only the request text given to its constructor.
 */
package app.render;

import model.BaseItem;

public class TaggedRequest extends BaseItem {
    public String text;

    public TaggedRequest(boolean widthKnown, String requestText) {
        this.text = requestText;
    }
}
