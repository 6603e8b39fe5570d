/*
 * Shows a contact avatar: a nickname text over a colored background, or an image on top of it.
 * setData picks the source in priority order. First comes an account entity's icon URL loaded with
 * Glide, then the entity's stored hex color, then applyHeaderStyle. That last step uses a named
 * mipmap resource, or else a color derived from the address. The color and image fields record the
 * last color or resource name applied, and getData returns them.
 */
package com.game.mail.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.util.createColorDrawable
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.room.entity.MailAccountEntity
import app.res.AccountManager
import com.bumptech.glide.request.RequestOptions
import res.ResourceUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.getAvatarColor2
import kotlin.text.toHexString

class ColorHeaderView : FrameLayout {

    private val textView: TextView

    private val imageView: ImageView

    private var color = 0

    private var image = ""

    var address = ""
        private set

    constructor(context: Context) : super(context) {
        // Inflates into this view as parent; the !! lookups throw if the layout lacks either id.
        LayoutInflater.from(context).inflate(R.layout.layout_color_header, this)
        textView = findViewById<TextView>(R.id.colorHeaderText)!!
        imageView = findViewById<ImageView>(R.id.colorHeaderImage)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_color_header, this)
        textView = findViewById<TextView>(R.id.colorHeaderText)!!
        imageView = findViewById<ImageView>(R.id.colorHeaderImage)!!
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_color_header, this)
        textView = findViewById<TextView>(R.id.colorHeaderText)!!
        imageView = findViewById<ImageView>(R.id.colorHeaderImage)!!
    }

    private fun applyHeaderStyle(address: String, @ColorInt headerColor: Int?, headerImage: String?) {
        // A non-empty image name wins: color is reset to 0 and the name is resolved as a mipmap
        // resource.
        if (headerImage?.isNotEmpty() == true) {
            image = headerImage.toString()
            color = 0
            imageView.setImageResource(ResourceUtils.getResId(context, image, "mipmap"))
        } else {
            image = ""
            // A null or zero color counts as no choice, so one is derived from the address through
            // getAvatarColor2.
            color = if (headerColor == null || headerColor == 0) {
                getAvatarColor2(address)
            } else {
                headerColor
            }
            imageView.setImageDrawable(null)
            // toHexString turns the Int color into eight hex digits, alpha included, before
            // createColorDrawable receives it.
            textView.background = createColorDrawable(color.toHexString())
        }
    }

    fun setColor(@ColorInt color: Int?) {
        this.color = color ?: 0
        textView.background = createColorDrawable(this.color.toHexString())
    }

    fun setImage(image: String?) {
        this.image = image ?: ""
        if (image?.isNotEmpty() == true) {
            imageView.setImageResource(ResourceUtils.getResId(context, image, "mipmap"))
        } else {
            imageView.setImageDrawable(null)
        }
    }

    fun getData(): Pair<Int, String> {
        return Pair(color, image)
    }

    @SuppressLint("Range")
    fun setData(
        nickName: String,
        address: String,
        @ColorInt
        headerColor: Int? = null,
        headerImage: String = "",
        mailAccountEntity: MailAccountEntity? = null
    ) {
        textView.text = nickName
        this.address = address
        val accountEntity = AccountManager.currentAccountView.accountEntity
        var entity: MailAccountEntity? = mailAccountEntity
        // If the address ends with the current account name, ignoring case, that account's own
        // entity replaces any passed one, so its nickname and icon are shown.
        if (address.endsWith(accountEntity.account, true)) {
            entity = AccountManager.currentAccountView.mailAccountEntity
        }

        if (null != entity) {
            val icon = entity.icon
            val iconColor = entity.iconColor
            if (entity.accountNickName.isNotEmpty()) {
                textView.text = entity.accountNickName
            }
            // The icon is cropped to a circle, with the default header mipmap as both placeholder
            // and error image. It is cached on disk in both original and transformed forms.
            if (icon.isNotEmpty()) {
                Glide.with(this)
                    .load(icon)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .error(R.mipmap.icon_menu_default_header)
                            .placeholder(R.mipmap.icon_menu_default_header)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(imageView)
            } else if (iconColor.isNotEmpty()) {
                // iconColor is stored without a leading #; Color.parseColor throws
                // IllegalArgumentException if the joined string is not a valid color.
                val color = "#${iconColor}"
                this.color = Color.parseColor(color)
                textView.background = createColorDrawable(color)
                imageView.setImageDrawable(null)
            } else {
                applyHeaderStyle(address, headerColor, headerImage)
            }
        } else {
            applyHeaderStyle(address, headerColor, headerImage)
        }
    }

    fun setText(path: String) {
        textView.text = path
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }
}
