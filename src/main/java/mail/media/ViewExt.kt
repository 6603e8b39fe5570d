package mail.media

import android.view.View

/** Visible when [visible] is true, GONE otherwise; see [ViewUtils.setVisible]. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Visible when [visible] is true, INVISIBLE otherwise; see [ViewUtils.setVisibleOrInvisible]. */
fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

/** Gone when [gone], visible otherwise. */
fun View.setGone(gone: Boolean) = ViewUtils.setVisible(this, !gone)
