/*
 * Shows a debug screen as a list of DebugItem rows in a RecyclerView, built once in onPostCreate
 * after onCreate has inflated the binding. Each row has a label, an optional value text and an
 * optional click action. Most actions are DebugMenuClickListener instances made with this activity
 * and an integer code. The two log-saving rows also carry a LiveData label that actions can change
 * through networkLogMode and mapLogMode. The companion holds one process-wide switch that other
 * code reads under two names, and finish clears the activity's disposables before it closes.
 */
package hmns.global.mobile.pages.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import bindings.ActivityDebugBinding
import com.bumptech.glide.e_2
import debug.DebugItem
import debug.DebugMenuClickListener
import debug.LogPreviewAdapter
import debug.LokaliseToggleListener
import base.ListDividerDecoration
import hmns.global.mobile.R
import logconfig.LogSaveSettings
import reactive.DisposableBag

class DebugActivity : AppCompatActivity() {
  /**
   * Cleared in finish, so anything added to it stops when the screen closes.
   */
  val disposables = DisposableBag(0)
  private lateinit var binding: ActivityDebugBinding
  /**
   * Set to "on" or "off" from LogSaveSettings once, when the activity is constructed. The same
   * LiveData object is handed to the "Save Network Log to Local" row as its state, so a later
   * change to it reaches that row.
   */
  private val networkLogState = MutableLiveData(if (LogSaveSettings.isNetwork) "on" else "off")
  /**
   * Same pattern for the map log, shared with the "Save Map Log to Local" row.
   */
  private val mapLogState = MutableLiveData(if (LogSaveSettings.isMap) "on" else "off")

  /** The two log switches' labels, under the names the debug actions set them by. */
  val networkLogMode: MutableLiveData<String> get() = networkLogState
  val mapLogMode: MutableLiveData<String> get() = mapLogState

  companion object {
    /**
     * A companion var that is not persisted, so it is false again whenever the process starts. The
     * "Built-in-cam Debug" row reads it only when the list is built.
     */
    var zalvoNoDebugEnabled = false

    /** With the recorder debug switch on, recorder requests answer from the bundled demo responses. */
    val useMockResponse: Boolean get() = zalvoNoDebugEnabled

    /** The same switch under the name the recorder's video list step reads it by. */
    val isMockMode: Boolean get() = zalvoNoDebugEnabled
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflates by a numeric resource id rather than through R.layout. The binding must exist
    // before onPostCreate, which reads binding.toolbar and binding.recyclerView.
    binding = DataBindingUtil.inflate(layoutInflater, 2131558436, null, false)
    setContentView(binding.root)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)

    // Moves the title into a custom view. The title layout is inflated into the toolbar and given
    // the toolbar's current title text. The toolbar's own title is then set to null so the text is
    // not drawn twice.
    binding.toolbar.apply {
      setSupportActionBar(this)
      LayoutInflater.from(this.context).inflate(R.layout.widget_toolbar_action_title, this)
      findViewById<TextView>(R.id.tv_toolbar_action_title)?.text = this.title
      this.title = null
    }.also {
      // The up arrow sends android.R.id.home to onOptionsItemSelected, which finishes the
      // activity.
      supportActionBar?.apply {
        setHomeAsUpIndicator(R.drawable.ic_bar_arrow_navigation)
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
      }
    }
    // Read once when the list is built. The row's "On"/"Off" text and the LokaliseToggleListener
    // both start from this same value.
    val lokaliseApi = app.charge.PollingPreferences.getInstance(this).prefs.getBoolean("KEY_SUPPORT_LOKALISE_SDK", false)
    // Rows appear in the order they are added here. The first five are fixed text with no action.
    // Each later row except the Lokalise one gets a DebugMenuClickListener code, and every code
    // from 0 to 12 is used exactly once, though not in list order.
    val debugItemList = arrayListOf<DebugItem>().apply {
      add(DebugItem("Package Name", packageName))
      add(DebugItem("Build Type", "release"))
      add(DebugItem("Build Number", "10567"))
      add(DebugItem("Server", "PRD"))
      add(DebugItem("Country", "eu"))
      add(
        DebugItem(
          "Lokalise SDK Mode",
          "${if (lokaliseApi) "On" else "Off"}",
          action = LokaliseToggleListener(this@DebugActivity, lokaliseApi)
        )
      )
      add(
        DebugItem(
          "View Network Log",
          action = DebugMenuClickListener(this@DebugActivity, 9)
        )
      )
      add(
        DebugItem(
          "Share Network Log Files",
          action = DebugMenuClickListener(this@DebugActivity, 10)
        )
      )
      // Arguments are positional here: the value text is null and networkLogState is the third
      // argument, so the row's state comes from the LiveData rather than a fixed string.
      add(
        DebugItem(
          "Save Network Log to Local",
          null,
          networkLogState,
          DebugMenuClickListener(this@DebugActivity, 11)
        )
      )
      add(
        DebugItem(
          "Share Map Log Files",
          action = DebugMenuClickListener(this@DebugActivity, 12)
        )
      )
      add(
        DebugItem(
          "Save Map Log to Local",
          null,
          mapLogState,
          DebugMenuClickListener(this@DebugActivity, 0)
        )
      )
      add(
        DebugItem(
          "Vehicle Images",
          action = DebugMenuClickListener(this@DebugActivity, 1)
        )
      )
      add(
        DebugItem(
          "SMS Test",
          action = DebugMenuClickListener(this@DebugActivity, 2)
        )
      )
      add(
        DebugItem(
          "Call Test",
          action = DebugMenuClickListener(this@DebugActivity, 3)
        )
      )
      add(
        DebugItem(
          "Cinemo API Test getService",
          action = DebugMenuClickListener(this@DebugActivity, 4)
        )
      )
      add(
        DebugItem(
          "Cinemo API Test url",
          action = DebugMenuClickListener(this@DebugActivity, 5)
        )
      )
        add(
            DebugItem(
                "Show Store Review Popup",
                action = DebugMenuClickListener(this@DebugActivity, 6)
            )
        )
        // The value text is a String taken from zalvoNoDebugEnabled when the list is built. This
        // differs from the log rows, which take a LiveData.
        add(
            DebugItem(
                "Built-in-cam Debug",
                if (zalvoNoDebugEnabled) "On" else "Off",
                action = DebugMenuClickListener(this@DebugActivity, 7)
            )
        )
        add(
            DebugItem(
                "Connect Postman API",
                action = DebugMenuClickListener(this@DebugActivity, 8)
            )
        )
    }

    // The finished list goes to LogPreviewAdapter together with this activity. A
    // ListDividerDecoration is then added, built from the separator drawable and two values from
    // e_2.t.
    val adapterDebugItem = LogPreviewAdapter(debugItemList, this@DebugActivity)
    binding.recyclerView.apply {
      this.adapter = adapterDebugItem
      this.addItemDecoration(
        ListDividerDecoration(
          ContextCompat.getDrawable(context, R.drawable.rn_setting_list_widget_separator), true,
          e_2.t(context, 0),
          e_2.t(context, 0)
        )
      )
    }
  }

  /**
   * Clearing here rather than in onDestroy stops subscriptions as soon as the screen starts
   * closing, including when the up button calls finish.
   */
  override fun finish() {
    disposables.clear()
    super.finish()
  }

  /**
   * Up finishes the activity and then still falls through to the superclass call, whose result is
   * returned for every item.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
      }
    }

    return super.onOptionsItemSelected(item)
  }
}
