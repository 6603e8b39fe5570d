/*
 * View binding, with no data binding, for a layout whose root is a FrameLayout holding one
 * TextView with id text. inflate inflates without attaching, adds the root to the parent when
 * asked, then calls bind. bind looks the text view up and fails at once if it is absent.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.mail.R;

/**
 * View binding for fragment_wallet_nft, the home screen's second tab: one centred text.
 */
public final class FragmentWalletNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private FragmentWalletNftBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps a single path through bind; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletNftBinding bind(@NonNull View rootView) {
    TextView text = rootView.findViewById(R.id.text);
    // A layout missing R.id.text fails here, naming the resource, instead of failing later at
    // first use.
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
    }
    // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
    return new FragmentWalletNftBinding((FrameLayout) rootView, text);
  }
}
