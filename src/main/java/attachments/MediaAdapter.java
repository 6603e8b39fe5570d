/*
 * Feeds a RecyclerView with media attachment cells built from LayoutAttachmentMediaItemBinding.
 * For each item it shows a video-info row and a duration for video entries. It reads that duration
 * from the file with MediaMetadataRetriever and loads a rounded thumbnail with Glide. It also sets
 * a file-type icon. Selection mode is drawn with a check image and a mask driven by each item's
 * expanded and selected flags. Image clicks go through MediaItemClickListener to the onMediaClick
 * callback, and check-image clicks go to ClickHandler.
 */
package attachments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutAttachmentMediaItemBinding;
import app.bindings.ClickHandler;
import app.ui.holder.BindingViewHolder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.request.RequestOptions;

import mail.media.DurationFormatter;

import model.MediaData;

import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.util.List;
import kotlin.text.StringsKt;

public final class MediaAdapter extends RecyclerView.Adapter {
   /**
    * The caller's list is stored as given, so changes the caller makes to it appear here once the
    * adapter is notified.
    */
   public final List<MediaData> items;
   public final Function2<Integer, MediaData, Unit> onMediaClick;
   public final Function2<Integer, MediaData, Unit> onMediaLongClick;

   public MediaAdapter(List<MediaData> list, Function2<? super Integer, ? super MediaData, Unit> onMediaClick, Function2<? super Integer, ? super MediaData, Unit> onMediaLongClick) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      this.items = list;
      // The casts only narrow the wildcard types; unlike the list, the callbacks are not
      // null-checked.
      this.onMediaClick = (Function2<Integer, MediaData, Unit>) onMediaClick;
      this.onMediaLongClick = (Function2<Integer, MediaData, Unit>) onMediaLongClick;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // viewType is ignored: every row is inflated from the same layout.
      return new BindingViewHolder(parent, AttachmentMediaItemBindingInflater.INSTANCE);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      MediaData media = this.items.get(position);
      View videoInfo = ((LayoutAttachmentMediaItemBinding) holder.dataBinding).videoInfo;
      Intrinsics.checkNotNullExpressionValue(videoInfo, "holder.dataBinding.videoInfo");
      int type = media.type;
      // 0 is View.VISIBLE and 8 is View.GONE; the video info row appears only for media of type 1.
      videoInfo.setVisibility(type == 1 ? 0 : 8);

      // Stays null if parsing the path throws, and is then passed to setDataSource as is.
      Uri uri = null;
      // Any exception in reading the file or its metadata is swallowed, and the duration text is
      // then not set, so a recycled holder keeps the text it showed before.
      try {
         File file = new File(media.attachmentEntity.getFilePath());
         Context context = holder.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
         // Stays 0 when the file does not exist or the metadata is missing or not a number, so
         // format(0) is displayed.
         long duration = 0L;
         if (file.exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String absolutePath = file.getAbsolutePath();
            try {
               uri = Uri.parse(absolutePath);
            } catch (Exception e) {
            }
            String durationText;
            try {
               retriever.setDataSource(context, uri);
               // 9: duration of the media in milliseconds
               durationText = retriever.extractMetadata(9);
            } finally {
               // Released in finally so the retriever is freed even when setDataSource or
               // extractMetadata throws.
               retriever.release();
            }
            if (durationText != null) {
               // Parses the millisecond string; for example "65000" gives 65000 and is passed to
               // DurationFormatter.format, while a non-numeric value gives null and leaves
               // duration at 0.
               Long parsed = StringsKt.toLongOrNull(durationText);
               if (parsed != null) {
                  duration = parsed;
               }
            }
         }
         ((LayoutAttachmentMediaItemBinding) holder.dataBinding).text.setText(DurationFormatter.format(duration));
      } catch (Exception e) {
      }

      ImageView image = ((LayoutAttachmentMediaItemBinding) holder.dataBinding).attachmentMediaImage;
      Intrinsics.checkNotNullExpressionValue(image, "holder.dataBinding.attachmentMediaImage");
      // Loads the thumbnail from the file path with corners rounded by 5 dp converted to pixels;
      // on load failure it shows ColorDrawable(0), a fully transparent colour.
      Glide.with(image).load(media.attachmentEntity.getFilePath()).apply(RequestOptions.bitmapTransform(new RoundedCorners((int) UtilsKt.dipToPxDefault(5.0F))).error(new ColorDrawable(0))).into(image);
      ((LayoutAttachmentMediaItemBinding) holder.dataBinding).rightImage.setImageResource(UtilsKt.getFileIconRes(media.attachmentEntity.getExtensionName()));
      // A new listener per bind captures this position and item, so a click reports the values
      // from the last bind.
      image.setOnClickListener(new MediaItemClickListener(this, position, media));
      View checkImage = ((LayoutAttachmentMediaItemBinding) holder.dataBinding).checkImage;
      Intrinsics.checkNotNullExpressionValue(checkImage, "holder.dataBinding.checkImage");
      // The check image is shown only while the item is in expanded (selection) mode.
      checkImage.setVisibility(media.expanded ? 0 : 8);
      ((LayoutAttachmentMediaItemBinding) holder.dataBinding).checkImage.setImageResource(media.selected ? 2131624108 : 2131624111);
      View vMask = ((LayoutAttachmentMediaItemBinding) holder.dataBinding).vMask;
      Intrinsics.checkNotNullExpressionValue(vMask, "holder.dataBinding.vMask");
      // The mask appears only when the item is both expanded and selected; an item that is
      // selected but not expanded shows no mask.
      vMask.setVisibility(media.expanded && media.selected ? 0 : 8);
      ((LayoutAttachmentMediaItemBinding) holder.dataBinding).checkImage.setOnClickListener(new ClickHandler(holder, this, 2));
   }
}
