/*
 * Opens one access-control unit, named by an id in the launching intent, and reports the outcome
 * on a card that slides in from above. The view model's open() emits states, and each one becomes
 * a status message. Three seconds after success or denial the activity closes itself, with its
 * transition animations turned off.
 */
package io.upnext.wms.ui.accesscontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.card.MaterialCardView

import dagger.android.AndroidInjection

import io.upnext.wms.R
import io.upnext.wms.databinding.ActivityAccessControlInteractionBinding

import javax.inject.Inject

class AccessControlInteractionActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The unit id is required, and launching without it, rather than through intent(), fails
        // at once with a RuntimeException.
        if (intent == null || intent.getStringExtra(EXTRA_UNIT_ID) == null) {
            throw RuntimeException("Missing argument $EXTRA_UNIT_ID")
        }

        // The check above has already thrown on a null extra, so the !! cannot fail here.
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)!!

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccessControlInteractionViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityAccessControlInteractionBinding>(
            this,
            R.layout.activity_access_control_interaction
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val card = findViewById<MaterialCardView>(R.id.card_view)
        // The card starts 1000 px above its layout position and animates to 0, sliding down into
        // place.
        card.translationY = -1000f
        findViewById<MaterialCardView>(R.id.card_view).animate().translationY(0f)

        viewModel.open(unitId).observe(this, Observer { state ->
            when (state) {
                // A null state is shown the same way as Loading.
                AccessControlInteractionViewModel.State.Loading, null -> {
                    findViewById<TextView>(R.id.progress_status).text =
                        getString(R.string.access_control_interaction_opening_door)
                }
                AccessControlInteractionViewModel.State.Content -> {
                    // The name comes from the view model's unit, which open() stores before it
                    // emits Content.
                    findViewById<TextView>(R.id.unit_name).text = viewModel.unit.value?.displayName
                    findViewById<TextView>(R.id.progress_status).text =
                        getString(R.string.access_control_interaction_door_opened)
                    finishDelayed()
                }
                AccessControlInteractionViewModel.State.Error -> {
                    findViewById<TextView>(R.id.progress_status).text =
                        getString(R.string.access_control_interaction_access_denied)
                    finishDelayed()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Supress Activity animations.
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        // Supress Activity animations.
        overridePendingTransition(0, 0)
    }

    /**
     * Posting on the card delays the close by 3000 ms; both the Content and Error branches end
     * here.
     */
    private fun finishDelayed() {
        findViewById<MaterialCardView>(R.id.card_view).postDelayed({ finish() }, 3000)
    }

    companion object {
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"

        @JvmStatic
        fun intent(context: Context, unitId: String) =
            Intent(context, AccessControlInteractionActivity::class.java).apply {
                putExtra(EXTRA_UNIT_ID, unitId)
            }
    }
}
