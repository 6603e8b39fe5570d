package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The inner RelativeLayout videoInfo is a separate child, not the root; getRoot returns the
 * ConstraintLayout.
 */
public final class LayoutAttachmentMediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentMediaImage;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final View vMask;

  @NonNull
  public final RelativeLayout videoInfo;

  /**
   * checkImage and text take AppCompat types, so plain ImageView or TextView instances will
   * not compile here; attachmentMediaImage and rightImage accept any ImageView.
   */
  public LayoutAttachmentMediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachmentMediaImage,
      @NonNull AppCompatImageView checkImage, @NonNull ImageView rightImage,
      @NonNull AppCompatTextView text, @NonNull View vMask,
      @NonNull RelativeLayout videoInfo) {
    this.rootView = rootView;
    this.attachmentMediaImage = attachmentMediaImage;
    this.checkImage = checkImage;
    this.rightImage = rightImage;
    this.text = text;
    this.vMask = vMask;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
