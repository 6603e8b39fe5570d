/*
 * Sets the mini-program page header from a text title and an image url. A non-empty title wins and
 * shows only the text view. An empty title with an image shows only the image, loaded by Glide.
 * When both are empty, both views are hidden. Each step rereads activity.dataBinding and throws
 * the uninitialized-property exception if it is null. Every branch ends with
 * updateBackIcon(false).
 */
package app.miniprogram;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding2.WebPageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.game.mail.models.miniprogram.MiniProgramActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TitleUpdateTask implements Runnable {

     /**
      * Must not be null, because run calls length on it.
      */
     public final String title;
     public final MiniProgramActivity activity;
     /**
      * Must not be null, because run calls length on it; it is only used when title is empty.
      */
     public final String imageTitle;

     public TitleUpdateTask(String title, MiniProgramActivity activity, String imageTitle) {
          this.title = title;
          this.activity = activity;
          this.imageTitle = imageTitle;
     }

     @Override
     public final void run() {
          String title = this.title;
          MiniProgramActivity activity = this.activity;
          String imageTitle = this.imageTitle;

          WebPageBinding binding;
          TextView titleView;
          ImageView imageView;
          // For example, title "Shop" with any image url shows the text "Shop"; the image stays
          // hidden and is never loaded.
          if (title.length() > 0) {
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               titleView = binding.tvTitle;
               ViewUtils.setVisible(titleView, true);
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               imageView = binding.ivTitle;
               ViewUtils.setVisible(imageView, false);
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               binding.tvTitle.setText(title);
          } else if (imageTitle.length() == 0) {
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               titleView = binding.tvTitle;
               ViewUtils.setVisible(titleView, false);
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               imageView = binding.ivTitle;
               ViewUtils.setVisible(imageView, false);
          } else {
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               titleView = binding.tvTitle;
               ViewUtils.setVisible(titleView, false);
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               imageView = binding.ivTitle;
               ViewUtils.setVisible(imageView, true);
               // Glide.with(activity) ties the load to the activity's lifecycle, so the request is
               // cleared when the activity is destroyed.
               RequestBuilder<Drawable> request = Glide.with(activity).load(imageTitle);
               WebPageBinding imageBinding = activity.dataBinding;
               if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               request.into(imageBinding.ivTitle);
               binding = activity.dataBinding;
               if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
               }

               // title is empty in this branch, so this clears stale text left in the hidden text
               // view.
               binding.tvTitle.setText(title);
          }

          activity.updateBackIcon(false);
     }
}
