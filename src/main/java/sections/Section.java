package sections;

/**
 * One group of a sectioned list (adapter/MailListAdapter): an optional header row, childCount
 * child rows and an optional footer row. The inbox's day groups have a header and no footer.
 */
public final class Section {
    public int childCount;
    public boolean hasHeader = true;
    public boolean hasFooter;

    public Section(int childCount) {
        this.childCount = childCount;
    }
}
