/*
 * Builds a debug view in code: a monospace status text above a RecyclerView. The fragment observes
 * five LiveData of HomeViewModel with the view lifecycle. Status changes redraw the text, while
 * updates of units or the scan list are stored in fields and rebuild every row. Each row carries a
 * string key that becomes its stable id. Gateway rows get a click listener that reads the battery
 * on a new thread and shows the result as a toast posted to the main thread.
 */
package com.dalronor.smartspaces.sdk.internal.debug.screens.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.smartspaces.sdk.internal.ble.gatt.GattBattery
import com.dalronor.smartspaces.sdk.internal.ble.gatt.TimeoutSettings
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.debug.UniqueIdMap
import com.dalronor.smartspaces.sdk.internal.debug.createViewModelFactory
import com.dalronor.smartspaces.sdk.internal.dependencies.SmartspacesKoinComponent
import com.dalronor.smartspaces.sdk.model.IotUnit

/**
 * The debug screen: statuses on top, then one row per unit (in range first) and one per device
 * the scanner sees. Tapping a gateway row reads its battery level. The views are built in code,
 * so the screen needs no resources of the app.
 */
class HomeFragment : Fragment(), SmartspacesKoinComponent {

    private val ids = UniqueIdMap()
    private val adapter = RowAdapter()
    private lateinit var statusView: TextView

    /**
     * Lazy, so the view model is first requested in onViewCreated. The factory pulls the three
     * constructor arguments from the SDK's Koin by type.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, createViewModelFactory {
            HomeViewModel(getKoin().get(), getKoin().get(), getKoin().get())
        }).get(HomeViewModel::class.java)
    }

    /**
     * The latest lists from the observers. showRows reads both, so an update of either one
     * rebuilds the complete list.
     */
    private var units: List<IotUnit> = emptyList()
    private var devices: List<BleScanObject> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        statusView = TextView(context).apply {
            setPadding(PADDING, PADDING, PADDING, PADDING)
            typeface = Typeface.MONOSPACE
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HomeFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(statusView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the list take the space left below the status text.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One observer instance serves all three statuses, since showStatus reads every value
        // fresh.
        val showStatus = Observer<Any?> { showStatus() }
        viewModel.userStatus.observe(viewLifecycleOwner, showStatus)
        viewModel.unitStatus.observe(viewLifecycleOwner, showStatus)
        viewModel.scanStatus.observe(viewLifecycleOwner, showStatus)
        // The status text shows the unit count taken from this list, so showStatus runs here too.
        // A null response or null data shows as no units.
        viewModel.units.observe(viewLifecycleOwner, Observer { response ->
            units = response?.data.orEmpty()
            showStatus()
            showRows()
        })
        viewModel.scanList.observe(viewLifecycleOwner, Observer { list ->
            devices = list.orEmpty()
            showRows()
        })
    }

    private fun showStatus() {
        statusView.text = "User: ${viewModel.userStatus.value}\n" +
            "Units: ${viewModel.unitStatus.value} (${viewModel.units.value?.status}, ${units.size})\n" +
            "Scanner: ${viewModel.scanStatus.value}"
    }

    /**
     * Units come first, in the view model's order, followed by the scanned devices. The "unit:"
     * and "ble:" prefixes keep a unit id and a device address from producing the same key. Only
     * gateway devices get a non-null gateway, and so a click action.
     */
    private fun showRows() {
        adapter.rows = units.map { unit ->
            Row("unit:${unit.id}", "${unit.displayName} [${unit.type}] ${unit.backendUnitType.orEmpty()}", null)
        } + devices.map { device ->
            Row("ble:${device.current.device.address}", "$device ${device.current.device.address}", device as? BleScanObject.Gateway)
        }
    }

    /**
     * GattBattery runs as a Runnable on its own named thread, so the toasts are posted to the main
     * looper. The application context is used because the toast may appear after the fragment is
     * gone.
     */
    private fun readBattery(gateway: BleScanObject.Gateway) {
        val context = requireContext().applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread(GattBattery(context, gateway.current.device, TimeoutSettings.DEFAULT, object : GattBattery.Callback {
            override fun onBatteryStatus(battery: Int) {
                main.post { Toast.makeText(context, "${gateway.gatewayUUID}: battery $battery%", Toast.LENGTH_SHORT).show() }
            }

            override fun gattError(exception: Exception) {
                main.post { Toast.makeText(context, "${gateway.gatewayUUID}: $exception", Toast.LENGTH_SHORT).show() }
            }
        }), "smartspaces-battery").start()
    }

    private class Row(val key: String, val text: String, val gateway: BleScanObject.Gateway?)

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each assignment rebinds every row through notifyDataSetChanged. Stable ids let the
         * RecyclerView match views to unchanged keys.
         */
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        init {
            setHasStableIds(true)
        }

        override fun getItemCount() = rows.size

        /**
         * Ids come from the row keys, so each unit or device address is looked up by the same key
         * every time the rows are rebuilt.
         */
        override fun getItemId(position: Int) = ids.get(rows[position].key)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(PADDING, PADDING / 2, PADDING, PADDING / 2)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = row.text
            // Setting a null listener on non-gateway rows clears a listener left over from a
            // recycled gateway row.
            holder.itemView.setOnClickListener(row.gateway?.let { gateway -> View.OnClickListener { readBattery(gateway) } })
        }
    }

    private companion object {
        /**
         * Raw pixels, not dp.
         */
        const val PADDING = 24
    }
}
