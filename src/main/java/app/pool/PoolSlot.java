/*
 * Holds a SlotOwner and an item array, with no behaviour.
 */
package app.pool;

import ui.SlotOwner;

public final class PoolSlot implements Slot {
    public SlotOwner owner;
    public Object[] items;
}
