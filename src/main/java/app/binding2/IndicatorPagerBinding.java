/*
 * Binds layout_attachment_frame, a LinearLayout holding a MagicIndicator and a ViewPager2. inflate
 * creates the layout and passes its root to bind, which finds both children by id and fails at
 * once if either is absent. The constructor stores each child under two field names, so both pairs
 * point at the same two view objects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.mail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  /** The same views under the names the attachment tabs' readers use. */
  @NonNull
  public final MagicIndicator attachmentIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public IndicatorPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    // These are aliases, not copies: configuring attachmentIndicator or viewPager acts on the very
    // views held in indicator and pager.
    this.attachmentIndicator = indicator;
    this.viewPager = pager;
  }

  /** Inflates layout_attachment_frame (tab indicator over the pages). */
  @NonNull
  public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the frame's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_attachment_frame, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent. With attachToParent false a null parent is accepted,
      // since inflate uses it only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPagerBinding bind(@NonNull View rootView) {
    MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.attachment_indicator);
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.attachment_pager);
    // Checking both results before constructing means a layout missing either id fails here with
    // one NullPointerException naming the layout, rather than producing a binding with null
    // fields.
    if (indicator == null || pager == null) {
      throw new NullPointerException("Missing required view in layout_attachment_frame");
    }
    // rootView must be a LinearLayout; any other root type throws ClassCastException at this cast.
    return new IndicatorPagerBinding((LinearLayout) rootView, indicator, pager);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
