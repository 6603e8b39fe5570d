/*
 * Lets the user pick a theme color for the current account from eleven swatches. Each swatch
 * carries a tag that pairs a marker drawable with a hex color, and every click goes to
 * applySelection. applySelection stores the hex in selectedColor, tints shapeView, swaps the
 * corner images and moves the swatchView12 marker over the tapped swatch. On start, the saved
 * color for the current account is read from KeyValueStore and its swatch is found by view id
 * name, so the screen opens on the stored choice.
 */
package com.game.mail.models.theme

import app.res.AccountManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityThemeBinding
import shape.ShapeBackground
import app.util.KeyValueStore

class ThemeActivity : BaseBindingActivity<ActivityThemeBinding>() {
  /**
   * Holds the hex without a leading '#'. Its default is also the fallback when no color is stored
   * for the account.
   */
  @JvmField
  var selectedColor = "FFFFFF"
  companion object {
    const val NO_FLAGS = 0
  }

  override fun getLayoutId() = R.layout.activity_theme

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      toolbar.setOnBackClickListener { finish() }
      toolbar.subTitleText?.setOnClickListener {
        app.ui.click.ClickListener(this@ThemeActivity, 13).onClick(it)
      }

      val item = AccountManager.currentAccountView
      val email = item.accountEntity.account
      titleView.text = email
      headerView.setTextSize(12F)
      headerView.setData(
        item.nickname,
        email,
        item.accountEntity.avatarColor,
        item.accountEntity.avatarImage,
        item.mailAccountEntity
      )

      // In each pair, first is the marker background and second is the hex that applySelection
      // parses after prefixing '#'.
      swatchView2.tag = Pair(R.drawable.ic_theme_color_selected_2, "02BCD3")
      swatchView1.tag = Pair(R.drawable.ic_theme_color_selected_1, "029688")
      swatchView5.tag = Pair(R.drawable.ic_theme_color_selected_5, "4FB051")
      swatchView10.tag = Pair(R.drawable.ic_theme_color_selected_10, "FE9903")
      swatchView9.tag = Pair(R.drawable.ic_theme_color_selected_9, "E91F63")
      swatchView8.tag = Pair(R.drawable.ic_theme_color_selected_8, "9A29AF")
      swatchView7.tag = Pair(R.drawable.ic_theme_color_selected_7, "673BB8")
      swatchView3.tag = Pair(R.drawable.ic_theme_color_selected_3, "2397F4")
      swatchView4.tag = Pair(R.drawable.ic_theme_color_selected_4, "3E50B2")
      swatchView6.tag = Pair(R.drawable.ic_theme_color_selected_6, "617C8D")
      swatchView11.tag = Pair(R.drawable.ic_theme_color_selected_11, "FFFFFF")

      swatchView2.setOnClickListener { applySelection(it) }
      swatchView1.setOnClickListener { applySelection(it) }
      swatchView5.setOnClickListener { applySelection(it) }
      swatchView10.setOnClickListener { applySelection(it) }
      swatchView9.setOnClickListener { applySelection(it) }
      swatchView8.setOnClickListener { applySelection(it) }
      swatchView7.setOnClickListener { applySelection(it) }
      swatchView3.setOnClickListener { applySelection(it) }
      swatchView4.setOnClickListener { applySelection(it) }
      swatchView6.setOnClickListener { applySelection(it) }
      swatchView11.setOnClickListener { applySelection(it) }
      // The key embeds the stored account value, so each account keeps its own color; for example,
      // account "x" reads "ThemeColor_x".
      val themeColorCacheKey = "ThemeColor_${KeyValueStore.instance.getString("ACCOUNT_KEY")}"
      val savedColor =
        KeyValueStore.instance.getString(themeColorCacheKey, selectedColor).uppercase()
      // Each swatch view id is "vColor" followed by its color hex
      val resId = resources.getIdentifier("vColor${savedColor}", "id", packageName)
      // An unknown stored hex gives id 0, no view is found, and swatchView11 (tagged "FFFFFF") is
      // selected instead.
      applySelection(findViewById<View>(resId) ?: swatchView11)
    }
  }

  fun applySelection(v: View) {
    // Only the Pair type is checked at runtime. An untagged view falls back to marker 3 with
    // white.
    val pair = v.tag as? Pair<Int, String> ?: Pair(R.drawable.ic_theme_color_selected_3, "FFFFFF")
    selectedColor = pair.second
    val accentColor = "#${selectedColor}".toColorInt()
    binding.run {
      // "#FFFFFF" parses to opaque white, equal to Color.WHITE, so only that swatch gets the light
      // corner images and every other hex gets the dark ones.
      if (accentColor == Color.WHITE) {
        rightImageView.setImageResource(R.drawable.bg_tab_corner)
        leftImageView.setImageResource(R.drawable.bg_tab_bottom_corner)
      } else {
        rightImageView.setImageResource(R.drawable.bg_dark_tab_corner)
        leftImageView.setImageResource(R.drawable.bg_dark_tab_bottom_corner)
      }
      shapeView.setSolidColor(accentColor)
      ShapeBackground.apply(shapeView, shapeView.attrs)
      swatchView12.setBackgroundResource(pair.first)
      val lp = swatchView12.layoutParams as? ConstraintLayout.LayoutParams
      lp?.apply {
        // Pinning all four edges to the tapped swatch centers the marker on it. Reassigning
        // layoutParams below makes the new constraints take effect.
        startToStart = v.id
        endToEnd = v.id
        topToTop = v.id
        bottomToBottom = v.id
      }
      swatchView12.layoutParams = lp
    }
  }
}
