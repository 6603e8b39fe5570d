/*
 * Base type holding the expanded and checked flags shared by ExpandableGroup and MediaData.
 */
package model;

public class BaseItem {
    public boolean expanded;
    public boolean checked;
}
