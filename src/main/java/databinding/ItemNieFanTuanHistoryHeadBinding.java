package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The jalva-bex history header (item_nie_fan_tuan_history_head): the total in text1, its label in
 * text2; HistoryHeadBindingFactory inflates it.
 */
public final class ItemNieFanTuanHistoryHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public ItemNieFanTuanHistoryHeadBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
