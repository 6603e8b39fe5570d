/*
 * Shows one tappable text row per GameServerType whose companyName() is not null, and tapping a
 * row pushes LoginMailFragment with that type passed as a Serializable under "type". The filtered
 * list is built once when the view is created. The adapter reads it by position, so the rows keep
 * the order of GameServerType.values().
 */
package app.login

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.BaseNavFragment
import app.res.GameServerType
import com.game.mail.R
import com.game.mail.databinding.FragmentAddAccountBinding

/**
 * "Add account": the mail providers other than the app's own servers (those with a company name,
 * e.g. Tencent Exmail). Picking one opens LoginMailFragment with the provider as "type".
 * Opened by EmptyFragmentActivity under the tag "AddAccountFragment".
 */
class AddAccountFragment : BaseNavFragment<FragmentAddAccountBinding>() {

    override fun getLayoutId() = R.layout.fragment_add_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back finishes the whole host activity instead of popping back within it.
        binding.toolbar.setOnBackClickListener { requireActivity().finish() }
        // If no type has a company name, the list stays empty and nothing can be picked.
        val types = GameServerType.values().filter { it.companyName() != null }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = types.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The 16dp padding is converted to pixels here. At density 2.0 it becomes 32
                    // px, and toInt drops any fraction.
                    val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                    setPadding(pad, pad, pad, pad)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                // The row is the TextView itself, which is why bind can cast itemView back to
                // TextView.
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val type = types[position]
                (holder.itemView as TextView).text = type.companyName()
                // The listener is set again on every bind, so a recycled row opens the type it now
                // shows.
                holder.itemView.setOnClickListener {
                    addFragmentByClass(LoginMailFragment::class.java, Bundle().apply { putSerializable("type", type) }, "LoginMailFragment")
                }
            }
        }
    }
}
