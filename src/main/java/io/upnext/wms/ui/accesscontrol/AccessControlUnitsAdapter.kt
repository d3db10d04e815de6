/*
 * bindViewModel installs one adapter per RecyclerView and registers it for attach and detach
 * events. setViewModel and the two observing methods add LiveData observers only while the list is
 * attached. A new units list is diffed against the old one by the keys from keys() and by
 * sameContent. An interaction change rebinds every row. Edits in the search row are written back
 * to the view model's searchFilter.
 */
package io.upnext.wms.ui.accesscontrol

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.accesscontrol.model.UnitInteraction

/**
 * The rows of the access-control screen ([AccessControlViewModel.units]): the search field, the
 * section headers and the doors, a tap on a door opening it (or cancelling the opening under way,
 * whose door shows a progress). It follows the view model while the list is attached to a window.
 */
class AccessControlUnitsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnAttachStateChangeListener {

    /**
     * Kept while detached, so onViewAttachedToWindow can resume observing the same view model.
     */
    private var viewModel: AccessControlViewModel? = null
    /**
     * True only while both observers are registered; setViewModel compares it so a repeated
     * binding in the same state does nothing.
     */
    private var attached = false
    private var items: List<AccessControlItem> = emptyList()
    /**
     * The latest interaction. bindUnit shows the progress only on the row whose unit id matches it
     * while its state is Opening.
     */
    private var interaction: UnitInteraction? = null

    /**
     * Registered with observeForever because the adapter has no lifecycle, so every registration
     * has to be undone in stopObserving. A null list is treated as empty.
     */
    private val unitsObserver = Observer<List<AccessControlItem>> { setItems(it.orEmpty()) }

    private val interactionObserver = Observer<UnitInteraction> {
        interaction = it
        // Any interaction change can move the progress to another door, so every row is rebound
        // instead of diffing.
        notifyItemRangeChanged(0, itemCount)
    }

    private fun setViewModel(viewModel: AccessControlViewModel?, isAttached: Boolean) {
        // Example: bindViewModel called again with the same view model while attached returns
        // here, so the observers are not added a second time.
        if (viewModel === this.viewModel && isAttached == attached) return
        // Removes the observers from the old view model before the swap, so the old one no longer
        // drives this list.
        stopObserving()
        this.viewModel = viewModel
        // While detached only the reference is stored; observing starts at the next attach.
        if (isAttached) startObserving()
    }

    private fun startObserving() {
        attached = true
        // observeForever delivers the current value right away if the LiveData has one, so the
        // rows fill in without waiting for a change.
        viewModel?.units?.observeForever(unitsObserver)
        viewModel?.unitInteraction?.observeForever(interactionObserver)
    }

    private fun stopObserving() {
        attached = false
        viewModel?.units?.removeObserver(unitsObserver)
        viewModel?.unitInteraction?.removeObserver(interactionObserver)
    }

    /**
     * stopObserving has cleared attached, so passing the same view model back with true gets past
     * the early return and observes again.
     */
    override fun onViewAttachedToWindow(v: View) = setViewModel(viewModel, true)

    override fun onViewDetachedFromWindow(v: View) = stopObserving()

    private fun setItems(newItems: List<AccessControlItem>) {
        val old = items
        val oldKeys = keys(old)
        val newKeys = keys(newItems)
        // items is replaced before the updates are dispatched, so getItemCount and binding already
        // see the new list when the notifications arrive.
        items = newItems
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            // Rows match by key, which tells the same door apart in different sections.
            override fun areItemsTheSame(o: Int, n: Int) = oldKeys[o] == newKeys[n]
            // For matched rows, only the shown fields decide whether the row is rebound.
            override fun areContentsTheSame(o: Int, n: Int) = sameContent(old[o], newItems[n])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * Any type other than Unit and SectionSearch, such as the two headers, uses the section
     * layout.
     */
    override fun getItemViewType(position: Int) = when (items[position].sectionType) {
        AccessControlItem.Type.Unit -> TYPE_UNIT
        AccessControlItem.Type.SectionSearch -> TYPE_SEARCH
        else -> TYPE_SECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            TYPE_UNIT -> R.layout.item_access_control_unit
            TYPE_SEARCH -> R.layout.item_access_control_search
            else -> R.layout.item_access_control_section
        }
        val view = inflater.inflate(layout, parent, false)
        if (viewType == TYPE_SEARCH) {
            // The watcher is added once per created holder, not once per bind. It reads viewModel
            // on each edit, so it follows a view model that is swapped in later.
            view.findViewById<EditText>(R.id.access_control_search).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // With no view model, the text stays in the field only.
                    val filter = viewModel?.searchFilter ?: return
                    // Writes only a real change. setText in onBindViewHolder also fires this
                    // watcher, and an equal value is not set on the filter again.
                    if (filter.value.orEmpty() != s.toString()) filter.value = s.toString()
                }
            })
        }
        // A plain holder; each bind looks up its views with findViewById.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        when (item.sectionType) {
            AccessControlItem.Type.SectionSearch -> view.findViewById<EditText>(R.id.access_control_search).apply {
                // The field is disabled while the search row is a loading placeholder.
                isEnabled = !item.isLoading
                val filter = viewModel?.searchFilter?.value.orEmpty()
                // setText runs only when the text differs, so a bind during typing leaves the
                // cursor where it is.
                if (text.toString() != filter) setText(filter)
            }
            AccessControlItem.Type.SectionMostRelevant, AccessControlItem.Type.SectionAllUnits -> (view as TextView).apply {
                // A loading header shows no text and shows the placeholder background instead.
                text = if (item.isLoading) "" else view.context.getString(
                    if (item.sectionType == AccessControlItem.Type.SectionMostRelevant) R.string.access_control_section_most_relevant
                    else R.string.access_control_section_all_units
                )
                setBackgroundResource(if (item.isLoading) R.drawable.access_control_placeholder else 0)
            }
            AccessControlItem.Type.Unit -> bindUnit(view, item)
        }
    }

    private fun bindUnit(view: View, item: AccessControlItem) {
        val unit = item.unit
        val name = view.findViewById<TextView>(R.id.access_control_unit_name)
        val description = view.findViewById<TextView>(R.id.access_control_unit_description)
        name.text = unit?.displayName.orEmpty()
        // Joins description and typeInfo, skipping null or empty parts. Example: a description "A"
        // with an empty typeInfo gives "A" with no separator.
        description.text = listOfNotNull(unit?.description, unit?.typeInfo).filter { it.isNotEmpty() }.joinToString(" · ")
        // A null unit marks a loading row, which shows the placeholder behind its name.
        name.setBackgroundResource(if (unit == null) R.drawable.access_control_placeholder else 0)
        // Compares ids rather than objects, so the progress survives a refreshed list that holds
        // new unit objects.
        val opening = unit != null && interaction?.state == UnitInteraction.State.Opening && interaction?.unit?.id == unit.id
        view.findViewById<ProgressBar>(R.id.access_control_unit_progress).visibility = if (opening) View.VISIBLE else View.GONE
        view.isEnabled = unit != null
        // Placeholder rows get a null listener, which removes a click left over from a recycled
        // door row.
        view.setOnClickListener(unit?.let { View.OnClickListener { viewModel?.openUnit(unit) } })
    }

    companion object {
        private const val TYPE_UNIT = 0
        private const val TYPE_SEARCH = 1
        private const val TYPE_SECTION = 2

        /** Called by FragmentAccessControlBindingImpl: the list shows the view model's rows. */
        @JvmStatic
        fun bindViewModel(recycler: RecyclerView, viewModel: AccessControlViewModel?) {
            // An adapter already on the recycler is reused, so the layout manager and the attach
            // listener are set up only once per RecyclerView.
            val adapter = recycler.adapter as? AccessControlUnitsAdapter ?: AccessControlUnitsAdapter().also {
                // A layout manager set elsewhere, for example in the layout, is kept.
                if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(recycler.context)
                recycler.adapter = it
                recycler.addOnAttachStateChangeListener(it)
            }
            // isAttachedToWindow decides whether observing starts now or at the next attach.
            adapter.setViewModel(viewModel, recycler.isAttachedToWindow)
        }

        /** A door may be listed twice (most used and all), so its key includes its section. */
        private fun keys(list: List<AccessControlItem>): List<String> {
            // Key of the last header seen. Rows before any header get an empty prefix, for example
            // "/7".
            var section = ""
            // A header's key is its section type plus its loading flag, so a header that finishes
            // loading gets a new key; its section then diffs as removed and inserted. A unit
            // without an id uses its index, so a placeholder matches only a placeholder at the
            // same index under the same header key.
            return list.mapIndexed { index, item ->
                if (item.isSection()) "${item.sectionType}:${item.isLoading}".also { section = it }
                else "$section/${item.unit?.id ?: "loading$index"}"
            }
        }

        /**
         * The loading flags must agree. Two null units are equal through ===. Ids are not compared
         * because the keys already matched them.
         */
        private fun sameContent(a: AccessControlItem, b: AccessControlItem): Boolean {
            val x = a.unit
            val y = b.unit
            return a.isLoading == b.isLoading && (x === y || x != null && y != null && x.displayName == y.displayName &&
                x.description == y.description && x.typeInfo == y.typeInfo && x.relevancy == y.relevancy)
        }
    }
}
