/*
 * A BaseItem whose constructor accepts exactSize but keeps nothing.
 */
package app.render;

import model.BaseItem;

public class BaseSlot extends BaseItem {
    public BaseSlot(boolean exactSize) {

    }
}
