/*
 * Maps a flat RecyclerView position range onto grouped mail lists, where each group becomes a
 * Section laid out as an optional header row, its children, then an optional footer row. The
 * sections list is rebuilt from the groups of the concrete app.mail.ops.MailListAdapter whenever
 * dirty is set. SectionObserver sets dirty on change, insert and remove notifications, and
 * getItemCount checks it before counting. The position helpers walk the sections in order, summing
 * their sizes. The view-type, create and bind steps use them to resolve a position into a group
 * and a child index.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.bindings.AdapterClickListener;

import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import net.calnovan.NetworkUtil;

import kotlin.text.StringsKt;


import model.ExpandableGroup;

import app.res.FolderNames;

import sections.Section;

import mail.media.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply createHolder, but the code also casts this to app.mail.ops.MailListAdapter for
 * groups, selectionMode and bindItem, so any instance of another type fails with a
 * ClassCastException.
 */
public abstract class MailListAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * One entry per group, in group order; rebuildSections replaces the whole list, so entries
     * edited directly are lost at the next rebuild.
     */
    public ArrayList<Section> sections = new ArrayList<>();

    /**
     * True when sections may no longer match the groups; getItemCount rebuilds the sections and
     * rebuildSections clears the flag.
     */
    public boolean dirty;

    /**
     * Rows a section occupies are its children plus one for a header and one for a footer, so 3
     * children with both give 5; an index out of range gives 0.
     */
    public final int getSectionSize(int section) {
        int count = 0;
        if (section >= 0 && section < this.sections.size()) {
            Section s = this.sections.get(section);
            count = s.childCount + (s.hasHeader ? 1 : 0);
            if (s.hasFooter) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first section whose running end lies past position: with sizes 4 and 2,
     * positions 0–3 give 0, 4–5 give 1, and 6 or more gives -1.
     */
    public final int getSectionIndex(int position) {
        int pos = 0;
        int n = this.sections.size();

        for (int i = 0; i < n; i++) {
            pos += this.getSectionSize(i);
            if (position < pos) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sums the sizes of the sections before section, and the loop stops at the list end, so any
     * section at or past it yields the total row count that getItemCount uses. With sizes 4 and 2:
     * offset(1)=4, offset(2)=offset(9)=6, and 0 or less gives 0.
     */
    public final int getSectionOffset(int section) {
        int offset = 0;
        for (int i = 0, n = this.sections.size(); i < n; i++) {
            if (i >= 0 + section) {
                break;
            }
            offset += this.getSectionSize(i);
        }
        return offset;
    }

    /**
     * Counts back from the section's end to get a child index. With a header, 3 children and a
     * footer (end 5), position 1 gives 3-(5-1)+1=0 and position 3 gives 2. The header row gives -1
     * and the footer row gives childCount, so only child rows should be passed.
     */
    public final int getItemPosition(int section, int position) {
        if (section < 0 || section >= this.sections.size()) {
            return -1;
        }
        int next = this.getSectionOffset(section + 1);
        int offset = this.sections.get(section).childCount - (next - position);
        Section s = this.sections.get(section);
        offset += s.hasFooter ? 1 : 0;
        return offset >= 0 ? offset : -1;
    }

    /**
     * Inverse of getItemPosition: the section start, plus one for a header, plus index; index 2 in
     * a headed section starting at 5 gives 8, and an index not below childCount gives -1.
     */
    public final int getChildPosition(int section, int index) {
        if (section < 0 || section >= this.sections.size()) {
            return -1;
        }
        Section s = this.sections.get(section);
        if (s.childCount <= index) {
            return -1;
        }
        int offset = index + this.getSectionOffset(section);
        return offset + (s.hasHeader ? 1 : 0);
    }

    // 2131361850: group header, 2131361847: child, 2131361849: footer,
    // 2131361848: position past all sections
    public final int getItemType(int position) {
        // headerOffset is the running end of the rows seen so far. Each ++ runs only when the flag
        // before && is true, so a missing header or footer takes no row. For one section with a
        // header, 2 children and a footer: 0 header, 1–2 child, 3 footer, 4 past the end.
        int headerOffset = 0;
        for (int section = 0, n = this.sections.size(); section < n; section++) {
            Section s = this.sections.get(section);
            if (s.hasHeader && position < ++headerOffset) {
                return 2131361850;
            }
            headerOffset += s.childCount;
            if (position < headerOffset) {
                return 2131361847;
            }
            if (s.hasFooter && position < ++headerOffset) {
                return 2131361849;
            }
        }
        return 2131361848;
    }

    /**
     * Adds one Section per group, sized by that group's children.size(), in group order, then
     * clears dirty.
     */
    public final void rebuildSections() {
        this.sections.clear();
        app.mail.ops.MailListAdapter adapter = (app.mail.ops.MailListAdapter) this;
        for (int i = 0, n = adapter.getGroups().size(); i < n; i++) {
            this.sections.add(new Section(((ExpandableGroup) adapter
                    .getGroups().get(i)).children.size()));
        }
        this.dirty = false;
    }

    /**
     * Marks the sections stale and notifies, so the next getItemCount rebuilds them before
     * RecyclerView reads positions again.
     */
    public final void invalidateSections() {
        this.dirty = true;
        this.notifyDataSetChanged();
    }

    /**
     * Last position given to getItemViewType; onCreateViewHolder reads it because it receives only
     * the view type, so it depends on that call for the same position coming first.
     */
    public int lastPosition;

    @Override
    public final int getItemViewType(int position) {
        this.lastPosition = position;

        int section = this.getSectionIndex(position);
        int type = this.getItemType(position);
        if (type == 2131361850) {
            return 2131361850;
        } else if (type == 2131361849) {
            return 2131361849;
        } else if (type == 2131361847) {
            int item = this.getItemPosition(section, position);
            MailDetailInfo info = (MailDetailInfo) ((ExpandableGroup) ((app.mail.ops.MailListAdapter) this)
                    .getGroups().get(section)).children.get(item);
            // Child rows get view type 1 when the mail id is positive and 2 otherwise, so
            // RecyclerView recycles the two kinds separately; headers and footers use their
            // item-type value as the view type.
            return info.getMailEntity().getMailId() > 0L ? 1 : 2;
        }
        // Positions past all sections get the base adapter's default view type.
        return super.getItemViewType(position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int style = 0;
        if (viewType == 2131361848) {
            VH emptyHolder = this.createHolder(LayoutInflater.from(parent.getContext())
                    .inflate(2131493061, parent, false),
                    viewType);
            return emptyHolder;
        }
        LayoutInflater ins = LayoutInflater.from(parent.getContext());
        // The layout comes from the item type at lastPosition rather than from viewType, because
        // child view types 1 and 2 share one layout.
        int type = this.getItemType(this.lastPosition);

        if (type == 2131361850) {
            style = (2131493082);
        } else if (type == 2131361849) {
            style = (0);
        } else if (type == 2131361847) {
            style = (2131493083);
        }

        View inflate = ins.inflate(style, parent, false);

        VH holder = this.createHolder(inflate, viewType);
        return holder;
    }

    /**
     * Wraps an inflated row view; viewType is passed through as received.
     */
    public abstract VH createHolder(View view, int viewType);

    /**
     * RecyclerView binds through the payload overload, which is overridden below, so this one is
     * left empty.
     */
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position,
                                       @NonNull List<Object> payloads) {
        int type = this.getItemType(position);
        int section = this.getSectionIndex(position);

        if (type == 2131361850) {
            List<?> groups;
            ExpandableGroup group;
            int buttonIcon;

            groups = ((app.mail.ops.MailListAdapter) this).getGroups();
            group = (ExpandableGroup) groups.get(section);

            View itemView = holder.itemView;
            // Header rows show this check button only in selection mode, with its icon chosen by
            // the header's checked flag, next to the header text.
            ImageView button = itemView.findViewById(2131296946);
            button.setOnClickListener(new AdapterClickListener(
                    ((app.mail.ops.MailListAdapter) this), holder, 2));

            ViewUtils.setVisible(button, ((app.mail.ops.MailListAdapter) this).selectionMode);
            buttonIcon = group.header.checked ?
                    2131624108 : 2131624110;
            button.setImageResource(buttonIcon);
            ((TextView) itemView
                    .findViewById(2131297246)).setText(group.header.text);

        } else if (type == 2131361849) {
        } else if (type == 2131361847) {
            int item = getItemPosition(section, position);

            app.mail.ops.MailListAdapter adapter = (app.mail.ops.MailListAdapter) this;

            // Only the first payload is read: a String refreshes the subject and attachment
            // marker, a Boolean refreshes the unread dot and favourite icon, and both return
            // without a full bind.
            if (!payloads.isEmpty()) {
                Object payload = payloads.get(0);
                View itemView = holder.itemView;
                if (payload instanceof String) {
                    TextView subjectView = itemView.findViewById(2131296913);
                    // The subject view gets the payload text cut by safeSubSequence to the range 0
                    // to 40.
                    CharSequence subject = NetworkUtil.safeSubSequence(
                            ((CharSequence) payload), 0, 40);
                    subjectView.setText(subject);

                    View hasAttachment = itemView.findViewById(2131296715);
                    ViewUtils.setVisible(hasAttachment, ((MailDetailInfo) ((ExpandableGroup) adapter
                            .getGroups().get(section))
                            .children.get(item)).getMailEntity()
                            .getContainsAttachments());
                    return;
                } else if (payload instanceof Boolean) {
                    MailEntity mailEntity = ((MailDetailInfo) ((ExpandableGroup) adapter
                            .getGroups().get(section))
                            .children.get(item)).getMailEntity();
                    // The dot is shown only for unread mail whose folder name differs, ignoring
                    // case, from FolderNames.names.get(2).
                    boolean dot = !StringsKt.equals(FolderNames.names.get(2),
                            mailEntity.getFolderName(), true)
                            && !mailEntity.isReaded();
                    View unreadDot = itemView.findViewById(2131297618);
                    ViewUtils.setVisible(unreadDot, dot);
                    ImageView favoriteImage = itemView.findViewById(2131296717);
                    favoriteImage.setImageResource(mailEntity.isFavorite() ?
                            2131165682 : 2131165681);
                    return;
                }
            }
            // No payload, or a payload of another type, falls back to the subclass's full bindItem
            // for the resolved section and child index.
            adapter.bindItem(holder, section, item);
        }
    }

    /**
     * Only marks the sections stale and leaves the rebuild to getItemCount, so a notification
     * itself does no counting.
     */
    public final class SectionObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public final void onChanged() {
            MailListAdapter.this.dirty = true;
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            MailListAdapter.this.dirty = true;
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            MailListAdapter.this.dirty = true;
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Payload changes are handled exactly like plain range changes.
            this.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            MailListAdapter.this.dirty = true;
        }
    }

    /**
     * Notifies every row of the section, including its header and footer. An out-of-range section
     * gives offset -1 and size 0, so nothing is sent. The notification also reaches
     * SectionObserver and sets dirty.
     */
    public final void notifySectionChanged(int section) {
        int offset = section >= 0 && section < this.sections.size() ? this.getSectionOffset(section) : -1;
        int count = this.getSectionSize(section);
        if (offset >= 0 && count > 0) {
            this.notifyItemRangeChanged(offset, count);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sections are first built here; before attachment they stay empty, and getItemCount
        // reports 0 unless a notification set dirty.
        this.rebuildSections();
    }

    @Override
    public final void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, header and footer rows span all columns, while child rows keep a
        // single column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            int position = holder.getLayoutPosition();
            if (this.getItemType(position) == 2131361850 ||
                    this.getItemType(position) == 2131361849) {
                params.setFullSpan(true);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Rebuilding here keeps the count in step with the groups after any notification that set
        // dirty.
        if (this.dirty) {
            this.rebuildSections();
        }

        // The offset past the last section is the total row count.
        int count = this.getSectionOffset(this.sections.size());
        return count > 0 ? count : 0;
    }

    /**
     * Registering the observer makes the adapter's own notify calls set dirty.
     */
    public MailListAdapter() {
        this.registerAdapterDataObserver((RecyclerView.AdapterDataObserver) new SectionObserver());
    }
}
