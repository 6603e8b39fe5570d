/*
 * Toggles the selection of one item in the gallery dialog's adapter and refreshes the dialog's
 * header to match. After flipping the flag it collects every selected item. It then shows either
 * the option row (nothing selected) or the title, and for a non-empty selection writes the count
 * and the total byte size into the title. The receiver is held as Object and cast to GalleryDialog
 * on every call.
 */
package app.ui.click;

import android.widget.TextView;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentBottomGalleryDialogBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.media.MediaItem;
import app.util.ByteSizeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    /** The gallery dialog whose onItemClickListener this stands for. */
    private final Object receiver;

    @Override
    public final Unit invoke(Integer arg) {
        // The position indexes the adapter's live item list, so it must lie inside that list or
        // get throws.
        int position = ((Number) arg).intValue();
        GalleryDialog receiver = (GalleryDialog) this.receiver;
        int defaultPosition = GalleryDialog.defaultPosition;
        List<MediaItem> list = receiver.getAdapter().getItems();
        // Toggle the clicked item's selection state
        list.get(position).selected ^= true;
        ArrayList<MediaItem> destination = new ArrayList<>();
        Iterator<MediaItem> iterator = list.iterator();

        while (iterator.hasNext()) {
            MediaItem element = iterator.next();
            if (element.selected) {
                destination.add(element);
            }
        }

        boolean empty = destination.isEmpty();
        // The option row is shown only when nothing is selected, and the title only otherwise.
        ViewUtils.setVisible(((FragmentBottomGalleryDialogBinding) receiver.getBinding()).optionLayout, empty);
        ViewUtils.setVisible(((FragmentBottomGalleryDialogBinding) receiver.getBinding()).titleText, !empty);
        // Each click registers another ColorObserver, bound to the view lifecycle and carrying the
        // current empty flag.
        receiver.getAppViewModel().language.observe(receiver.getViewLifecycleOwner(), new ColorObserver(empty, receiver));
        if (!empty) {
            long totalSize = 0L;
            for (MediaItem item : destination) {
                totalSize += item.size;
            }

            TextView selectPhoto = ((FragmentBottomGalleryDialogBinding) receiver.getBinding()).titleText;
            StringBuilder builder = new StringBuilder();
            LanguageStr value = receiver.getAppViewModel().language.getValue();
            String string;
            if (value != null) {
                string = value.getFuJiaPhotoTipStr();
            } else {
                string = null;
            }

            // Without a language string the format is just "%d", so the title starts with the bare
            // count.
            if (string == null) {
                string = "%d";
            }

            Object[] args = new Object[]{destination.size()};
            string = String.format(string, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            // For two items of 1000 and 500 bytes, the count part reads 2 and 1500 is formatted by
            // formatByteSize with 3 as its second argument, then appended.
            selectPhoto.setText(builder.append(string).append(ByteSizeFormatter.formatByteSize(totalSize, 3)).toString());
        }

        return Unit.INSTANCE;
    }

    public ItemClickFunction(Object receiver) {
        // The 1 passed to Lambda is the function's arity of one argument.
        super(1);
        this.receiver = receiver;
    }
}
