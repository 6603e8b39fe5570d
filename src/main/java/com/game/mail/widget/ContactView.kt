/*
 * A compose-mail address editor with receiver, copy and secret fields, each a flex row of contact
 * chips followed by an edit text. Text typed into a field becomes a chip when a space is typed,
 * when the field loses focus, or through the editor action listener. Each keystroke also filters
 * the full contact list into a suggestion list shown under the fields. On construction two
 * main-thread coroutines load recommended and all contacts from the room database, and both are
 * cancelled when the view leaves the window. The static companion methods are the bodies that the
 * wired listeners call back into, so they take the view as a parameter.
 */
package com.game.mail.widget

import net.calnovan.NetworkUtil

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.Filter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ContactSelectAdapter
import app.click.ClickHandler
import app.click.SwitchClickListener
import app.click.TaggedClickListener
import app.color.DispatchClickListener as ColorClickListener
import mail.contact.ContactClickListener
import mail.contact.ContactEditorActionListener
import mail.contact.ContactFocusListener
import mail.contact.ContactKeyListener
import app.res.AppStrings
import app.ui.click.ActionClickListener
import app.ui.click.ActivityClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.DispatchClickListener
import app.ui.click.FragmentClickListener
import app.ui.click.ViewClickListener
import app.util.firstNonEmpty
import app.util.isEmailAddress
import app.util.UiUtils.showToast
import mail.media.setVisible
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.google.android.flexbox.FlexboxLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ContactView : FrameLayout {
    companion object {
        @JvmStatic
        fun onEditFocusChanged(contactView: ContactView, text: AppCompatEditText, layout: FlexboxLayout?, z: Boolean) {
            // The listener gets one flag for the whole group: true while any of the three fields
            // holds focus, so moving between fields does not look like losing focus.
            contactView.editorActionNextListener?.onFocusChange(
                contactView,
                contactView.etReceiver.hasFocus() || contactView.etCopy.hasFocus() || contactView.etSecret.hasFocus()
            )
            contactView.updateStandByVisibility()
            val s = text.text?.toString().orEmpty()
            // Leaving a field commits whatever was typed into it
            if (!z && s.isNotEmpty()) {
                contactView.addContactItem(layout, s, null, false)
            }
        }

        /**
         * Delete on an empty field first checks the last contact item, the next delete removes the checked one.
         */
        @JvmStatic
        fun onKeyDelete(isEmpty: Ref.BooleanRef, text: AppCompatEditText, contactView: ContactView, layout: FlexboxLayout?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // A field that still holds text, and whose delayed empty flag is false, returns
                // false so the edit text deletes a character as usual. Otherwise only the key-up
                // event acts, and every branch after that consumes the key.
                val deleteUp = if (isEmpty.element || text.text.isNullOrEmpty()) {
                    event.action == KeyEvent.ACTION_UP
                } else return false
                if (!deleteUp) return false
                if (layout != null) {
                    for (child in layout.children) {
                        if (child is ContactItemView && child.isChecked) {
                            val address = child.address
                            layout.removeView(child)
                            val adapter = contactView.rvStanBy.adapter as? ContactSelectAdapter
                            if (adapter != null) {
                                // The scan keeps the last matching index, so if two suggestions
                                // share an address (ignoring case), only the later one is
                                // unselected and redrawn.
                                var matchIndex = -1
                                adapter.items.forEachIndexed { i, contractEntity ->
                                    if (contractEntity.mailAddress.equals(address, ignoreCase = true)) {
                                        matchIndex = i
                                    }
                                }
                                val index = matchIndex
                                if (index >= 0) {
                                    adapter.selectedAddresses.remove(address.lowercase())
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            contactView.updateStandByVisibility()
                            contactView.update?.invoke()
                            return true
                        }
                    }
                    // Chips are inserted just before the trailing edit text, so childCount - 2 is
                    // the last chip. For example, label, two chips and the edit text give 4 - 2 =
                    // 2. When the value is 0 or less, no chip exists (index 0 is the label) and
                    // nothing is checked.
                    val lastNonEtChild = layout.childCount - 2
                    if (lastNonEtChild > 0) {
                        (layout.getChildAt(lastNonEtChild) as? ContactItemView)?.isChecked = true
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun requestSecretFocus(contactView: ContactView) {
            contactView.etSecret.requestFocus()
        }

        @JvmStatic
        fun toggleHideGroup(contactView: ContactView) {
            // The angle is read before visibility flips: a visible group turns the arrow to 0
            // while it hides, and a hidden group turns it to 180 while it shows.
            contactView.ivExpandArrow.animate().rotationX(
                if (contactView.hideGroup.visibility == View.VISIBLE) 0f else 180f
            )
            contactView.hideGroup.setVisible(contactView.hideGroup.visibility != View.VISIBLE)
            // If the group is now hidden while focus is in the copy or secret field, focus moves
            // to the receiver field so that it is not left inside a hidden view.
            if (contactView.hideGroup.visibility != View.VISIBLE &&
                (contactView.etCopy.hasFocus() || contactView.etSecret.hasFocus())
            ) {
                contactView.etReceiver.requestFocus()
            }
        }

        @JvmStatic
        fun requestCopyFocus(contactView: ContactView) {
            contactView.etCopy.requestFocus()
        }

        @JvmStatic
        fun requestReceiverFocus(contactView: ContactView) {
            contactView.etReceiver.requestFocus()
        }

        // The click dispatchers reach this view under these names; each is one of the four
        // actions above (expand arrow, receiver, copy and secret fields).
        @JvmStatic
        fun handleClick(contactView: ContactView) = toggleHideGroup(contactView)

        @JvmStatic
        fun lookup(contactView: ContactView) = toggleHideGroup(contactView)

        @JvmStatic
        fun copyLayout(contactView: ContactView) = requestReceiverFocus(contactView)

        @JvmStatic
        fun onActionClick(contactView: ContactView) = requestReceiverFocus(contactView)

        @JvmStatic
        fun applyFilter(contactView: ContactView) = requestCopyFocus(contactView)

        @JvmStatic
        fun filter(contactView: ContactView) = requestCopyFocus(contactView)
    }

    /**
     * Both jobs are kept only so that onDetachedFromWindow can cancel them.
     */
    private var allContractJob: Job? = null
    private var recommendJob: Job? = null

    /**
     * At most five contacts, built by loadRecentContacts and shown when there is no query or
     * nothing matches.
     */
    private val recommendList = ArrayList<ContractEntity>()

    /**
     * Every contact of the account, used as the filter's source and for looking up a nickname by
     * address.
     */
    private val allContractList = ArrayList<ContractEntity>()

    /**
     * Passed into the adapter when it is created; the class itself never reads or writes it
     * afterwards.
     */
    private val selectContractList = LinkedHashSet<String>()

    /**
     * These lookups are lazy, so they only work after the constructor has inflated the layout into
     * this view.
     */
    private val ivExpandArrow by lazy { findViewById<View>(2131296780)!! }
    private val tvReceiver by lazy { findViewById<TextView>(2131297400)!! }
    private val flReceiver by lazy { findViewById<FlexboxLayout>(2131296665)!! }
    private val etReceiver by lazy { findViewById<AppCompatEditText>(2131296623)!! }
    private val tvCopy by lazy { findViewById<TextView>(2131297353)!! }
    private val flCopy by lazy { findViewById<FlexboxLayout>(2131296663)!! }
    internal val etCopy by lazy { findViewById<AppCompatEditText>(2131296620)!! }
    private val tvSecret by lazy { findViewById<TextView>(2131297405)!! }
    private val flSecret by lazy { findViewById<FlexboxLayout>(2131296666)!! }
    private val etSecret by lazy { findViewById<AppCompatEditText>(2131296625)!! }
    private val hideGroup by lazy { findViewById<View>(2131296721)!! }
    private val line1 by lazy { findViewById<View>(androidx.loader.R.id.line1)!! }
    private val rvStanBy by lazy { findViewById<RecyclerView>(2131297120)!! }

    internal val adapter by lazy {
        // The callback adds the picked contact to whichever field has focus, and adds nothing if
        // none does. Its boolean goes through as inAdapter, which decides whether the typed text
        // in the fields is cleared.
        ContactSelectAdapter(selectContractList) { it, z ->
            try {
                when {
                    etReceiver.hasFocus() -> addContactItem(flReceiver, it.mailAddress, it.nickName, z)
                    etCopy.hasFocus()     -> addContactItem(flCopy, it.mailAddress, it.nickName, z)
                    etSecret.hasFocus()   -> addContactItem(flSecret, it.mailAddress, it.nickName, z)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            updateStandByVisibility()
        }
    }

    internal val filter by lazy {
        object : Filter() {
            /**
             * Android runs this step off the main thread. An empty query, or an empty contact
             * list, returns the whole list with its size as the count.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val value = if (charSequence.isNullOrEmpty() || allContractList.isEmpty()) {
                    filterResults.count = allContractList.size
                    allContractList
                } else {
                    val lowerCase = charSequence.toString().lowercase()
                    val contractList = allContractList
                    val arrayList = ArrayList<ContractEntity>()
                    for (contractEntity in contractList) {
                        if (contractEntity.nickName.lowercase()
                                .contains(lowerCase) || contractEntity.mailAddress.lowercase()
                                .contains(lowerCase)
                        ) {
                            arrayList.add(contractEntity)
                        }
                    }
                    // Earlier matches in the nick name (or else the address) come first
                    val value = (arrayList.sortedWith(compareBy<ContractEntity> {
                        var indexOf = it.nickName.lowercase().indexOf(lowerCase)
                        if (indexOf < 0) {
                            indexOf = it.mailAddress.lowercase().indexOf(lowerCase)
                        }
                        indexOf
                    }))
                    filterResults.count = value.size
                    value
                }
                filterResults.values = value
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // An empty query or zero matches shows the recommendations again, flagged true;
                // real matches are shown flagged false.
                if (charSequence.isNullOrEmpty() || (filterResults?.count ?: 0) == 0) {
                    adapter.setData(recommendList, true)
                } else {
                    adapter.setData(
                        (filterResults?.values as? List<ContractEntity>) ?: emptyList(),
                        false
                    )
                }
            }
        }
    }

    private var editorActionNextListener: OnFocusChangeListener? = null
    /**
     * All three constructors do the same setup: inflate, wire the arrow and the flex rows, bind
     * the three edit texts, attach the adapter and start loading. Only the click listener classes
     * and their numeric arguments differ between them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, 2131493130, this)
        ivExpandArrow.setOnClickListener(TaggedClickListener(this, 15))
        bindEditText(etReceiver, flReceiver)
        bindEditText(etCopy, flCopy)
        bindEditText(etSecret, flSecret)
        flReceiver.setOnClickListener(ViewClickListener(this, 19))
        flCopy.setOnClickListener(ActivityClickListener(this, 15))
        flSecret.setOnClickListener(ClickHandler(this, 18))
        rvStanBy.adapter = adapter
        loadRecentContacts()
    }

    /**
     * Called after a chip is added by addContactItem or removed by the delete key.
     */
    var update: (() -> Unit)? = null
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, 2131493130, this)
        ivExpandArrow.setOnClickListener(ClickListener(this, 16))
        bindEditText(etReceiver, flReceiver)
        bindEditText(etCopy, flCopy)
        bindEditText(etSecret, flSecret)
        flReceiver.setOnClickListener(FragmentClickListener(this, 15))
        flCopy.setOnClickListener(ColorClickListener(this, 17))
        flSecret.setOnClickListener(ClickHandler(this, 16))
        rvStanBy.adapter = adapter
        loadRecentContacts()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, 2131493130, this)
        ivExpandArrow.setOnClickListener(TaggedClickListener(this, 24))
        bindEditText(etReceiver, flReceiver)
        bindEditText(etCopy, flCopy)
        bindEditText(etSecret, flSecret)
        flReceiver.setOnClickListener(FragmentClickListener(this, 17))
        flCopy.setOnClickListener(ActivityClickListener(this, 18))
        flSecret.setOnClickListener(ClickHandler(this, 15))
        rvStanBy.adapter = adapter
        loadRecentContacts()
    }

    /**
     * Cancelling both loads here keeps a finished query from touching the adapter after the view
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        recommendJob?.cancel()
        allContractJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun loadRecentContacts() {
        recommendJob = GlobalScope.launch(Dispatchers.Main) {
            val dao = MailDatabase.instance.getDao()
            // The three most recent contacts come first. Contacts ordered by frequency then fill
            // the list up to five. For example, recent [A, B, C] and frequency [B, D, E, F] give
            // A, B, C, D, E: B is skipped and the loop stops at five.
            val mostFrequentContracts = dao.getRecentContracts(3)
            val contractIds = dao.getContractIdsByFrequency()
            recommendList.addAll(mostFrequentContracts)
            // Fill the recommendations up to five contacts
            for (id in contractIds) {
                if (mostFrequentContracts.any { it.contractId == id }) continue
                val contact = dao.getContractById(id) ?: continue
                recommendList.add(contact)
                if (recommendList.size == 5) break
            }
            // Before touching the adapter, isActive confirms the job was not cancelled while the
            // queries ran.
            if (recommendList.isNotEmpty() && isActive) {
                adapter.setData(recommendList, true)
                updateStandByVisibility()
            }
        }
        allContractJob = GlobalScope.launch(Dispatchers.Main) {
            val dao = MailDatabase.instance.getDao()
            val allContracts = dao.getContractsByAccount()
            // An empty result leaves allContractList empty, and the filter then always returns the
            // empty list.
            if (allContracts.isNotEmpty() && isActive) {
                allContractList.addAll(allContracts)
            }
        }
    }


    /**
     * Adds [rawText] as a contact item to [layout]; a bare name gets the default mail domain.
     */
    fun addContactItem(
        layout: FlexboxLayout?,
        rawText: String,
        displayName: String?,
        inAdapter: Boolean
    ) {

        var value = rawText.replace(" ", "")
        if (layout == null || value.isEmpty()) {
            return
        }
        if (!isEmailAddress(value)) {
            if (value.contains("@")) {
                if (value.endsWith("@")) value = value.replace("@", "") + "@mailhost.example"
            } else value += "@mailhost.example"
        }
        val address = if (isEmailAddress(value)) value else ""
        if (address.isEmpty()) {
            showToast(AppStrings.PermissionStrings.addressAndContactTipStr)
            return
        }
        // The duplicate check ignores case and covers all three fields, so one address can appear
        // in only one of receiver, copy or secret.
        if (existingAddresses().contains(address.lowercase())) {
            showToast(AppStrings.PermissionStrings.recipientExistsStr)
            return
        }

        // The name comes from the passed name first, then the nickname of a known contact with
        // that address, then NetworkUtil.substringBeforeAt of the address.
        val contractName = firstNonEmpty(
            displayName,
            allContractList.firstOrNull { it.mailAddress.equals(address, ignoreCase = true) }?.nickName,
            NetworkUtil.substringBeforeAt(address)
        )
        val contactItemView =
            ContactItemView(context)
        contactItemView.setData(address, contractName, address, null, null)
        contactItemView.setOnClickListener(
            ContactClickListener(
                contactItemView,
                this,
                layout,
                contractName
            )
        )
        // Inserting at childCount - 1 keeps the edit text as the last child of the row.
        layout.addView(contactItemView, layout.childCount - 1)
        update?.invoke()

        (rvStanBy.adapter as? ContactSelectAdapter)?.let { adapter ->
            var matchIndex = -1
            adapter.items.forEachIndexed { i, contractEntity ->
                if (contractEntity.mailAddress.equals(
                        address,
                        ignoreCase = true
                    )
                ) {
                    matchIndex = i
                }
            }
            val index = matchIndex
            // Marking the matching suggestion as selected makes updateStandByVisibility count it,
            // and shows it as chosen once it is redrawn.
            if (index >= 0) {
                adapter.selectedAddresses.add(address.lowercase())
                adapter.notifyItemChanged(index)
            }
        }

        // Picks from the suggestion list keep the typed text, so the current filter stays in
        // place. Typed or programmatic entries clear all three fields.
        if (!inAdapter) {
            etReceiver.text?.clear()
            etCopy.text?.clear()
            etSecret.text?.clear()
        }
    }

    fun updateStandByVisibility() {
        val adapter = rvStanBy.adapter as? ContactSelectAdapter ?: return
        // The list shows only while some suggestion is still unselected, judged by counts alone,
        // and one of the fields has focus. For example, five items with five selected addresses
        // hide it.
        val shouldShow = (!adapter.items.size.equals(adapter.selectedAddresses.size))
            && (etCopy.hasFocus() || etReceiver.hasFocus() || etSecret.hasFocus())
        rvStanBy.setVisible(shouldShow)
        line1.setVisible(shouldShow)
    }

    private fun existingAddresses(): List<String> {
        // Addresses are lowercased so that the duplicate check in addContactItem ignores case.
        return flReceiver.children.mapNotNull { (it as? ContactItemView)?.address?.lowercase() }
            .toList() + flCopy.children.mapNotNull { (it as? ContactItemView)?.address?.lowercase() }
            .toList() + flSecret.children.mapNotNull { (it as? ContactItemView)?.address?.lowercase() }
            .toList()
    }

    private fun focusViews(): Triple<FlexboxLayout, TextView, AppCompatEditText> {
        // When no field has focus, the receiver row is used.
        return when {
            etReceiver.hasFocus() -> Triple(flReceiver, tvReceiver, etReceiver)
            etCopy.hasFocus()     -> Triple(flCopy, tvCopy, etCopy)
            etSecret.hasFocus()   -> Triple(flSecret, tvSecret, etSecret)
            else -> Triple(flReceiver, tvReceiver, etReceiver)
        }
    }

    fun addCopy(vararg string: ContractView) {
        // A ContractView with no contractEntity gives an empty address, which addContactItem skips
        // without a toast.
        string.forEach { addContactItem(flCopy, it.contractEntity?.mailAddress.orEmpty(), it.contractEntity?.nickName.orEmpty(), false) }
    }

    fun addReceiver(vararg string: ContractView) {
        string.forEach { addContactItem(flReceiver, it.contractEntity?.mailAddress.orEmpty(), it.contractEntity?.nickName.orEmpty(), false) }
    }

    fun addSecret(vararg string: ContractView) {
        string.forEach { addContactItem(flSecret, it.contractEntity?.mailAddress.orEmpty(), it.contractEntity?.nickName.orEmpty(), false) }
    }

    /**
     * Addresses in the focused field, or in the receiver field when none has focus.
     */
    val contact: List<String> get() {
        return addressesOf(focusViews().first)
    }

    val copy: List<String> get() = addressesOf(flCopy)

    val receivers: List<String> get() = addressesOf(flReceiver)

    val secret: List<String> get() = addressesOf(flSecret)

    fun addressesOf(flexBoxLayout: FlexboxLayout?): List<String> {
        if (flexBoxLayout == null) return emptyList()
        // Only chips are collected; the label and the edit text are skipped. Addresses keep their
        // original case here.
        return flexBoxLayout.children.filter { it is ContactItemView }
            .map { (it as ContactItemView).address }.toList()
    }

    fun bindEditText(appCompatEditText: AppCompatEditText?, flexboxLayout: FlexboxLayout?) {
        // A null edit text gets no listeners. Each field gets its own flag, which starts true so
        // that delete already reaches the chips in an empty field.
        if (appCompatEditText == null) return
        // Whether the field was already empty shortly before, used by the delete key handling
        val booleanRef = Ref.BooleanRef()
        booleanRef.element = true

        appCompatEditText.setOnEditorActionListener(
            ContactEditorActionListener(
                this,
                flexboxLayout,
                appCompatEditText
            )
        )

        appCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val value = charSequence?.toString().orEmpty()
                // A trailing space commits the typed address
                if (value.isNotBlank() && value.endsWith(" ")) {
                    // Removing the spaces with setText fires onTextChanged again, but the new text
                    // has no trailing space, so this branch does not repeat. The address is then
                    // added as a chip, which clears the field.
                    val text = value.replace(" ", "")
                    appCompatEditText.setText(text)
                    appCompatEditText.setSelection(text.length)
                    addContactItem(flexboxLayout, text, null, false)
                }

                // Each change posts its own task, so the flag follows the most recent text one
                // second late. For up to a second after an empty field gets its first character,
                // the flag still reads true.
                Handler(Looper.getMainLooper()).postDelayed(
                    { booleanRef.element = value.isEmpty() },
                    1000L
                )
                // The query is the raw text, including any trailing space.
                filter.filter(value)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        appCompatEditText.setOnKeyListener(
            ContactKeyListener(
                booleanRef,
                appCompatEditText,
                this,
                flexboxLayout
            )
        )

        appCompatEditText.onFocusChangeListener =
            ContactFocusListener(this, appCompatEditText, flexboxLayout)
    }

    fun setContract(list: List<ContractEntity>) {
        // The focused row is rebuilt as label then edit text, so new chips land between them.
        // Entries go in with inAdapter true, which leaves the typed text in place.
        val (flex, tv, et) = focusViews()
        flex.removeAllViews()
        flex.addView(tv)
        flex.addView(et)
        list.forEach { c ->
            addContactItem(flex, c.mailAddress, c.nickName, true)
        }
    }

    fun setName(receiver: String, copy: String, secret: String) {
        // These set the text of the label views at the head of each row.
        tvReceiver.text = receiver
        tvCopy.text = copy
        tvSecret.text = secret
    }

    fun handleClick() = toggleHideGroup(this)

    fun onContactClick() = requestSecretFocus(this)

    fun setOnChildFocusChangeListener(l: OnFocusChangeListener) {
        // Called from onEditFocusChanged with the group-wide focus flag.
        editorActionNextListener = l
    }
}
