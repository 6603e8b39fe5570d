/*
 * Concrete wallet binding that only maps views. The static table gives each view id a slot from 1
 * to 13, and mapBindings fills a fourteen-element array with slot 0 as the root. The constructor
 * then passes slots 1 to 13 to the parent in order. There are no variables or observed fields, so
 * setVariable and onFieldChange return false and executeBindings only clears the dirty flag.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.mail.R;

/** Binds nothing from a model: the activity drives every view of activity_wallet itself. */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vStatusBar, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.backImage, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.ivCloseCurrent, 6);
    sViewsWithIds.put(R.id.ivMore, 7);
    sViewsWithIds.put(R.id.bottomLayout, 8);
    sViewsWithIds.put(R.id.iconImage1, 9);
    sViewsWithIds.put(R.id.dividerTop, 10);
    sViewsWithIds.put(R.id.iconImage3, 11);
    sViewsWithIds.put(R.id.dividerBottom, 12);
    sViewsWithIds.put(R.id.contentLayout, 13);
  }
  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first pass; the constructor's
   * invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 counts the root plus thirteen id-mapped views; null means the layout includes no other
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange can always answer false.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[11]
        , (View) bindings[12]
        , (FrameLayout) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance.
    setRootTag(root);
    // Schedules one pass, which has nothing to bind and only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
