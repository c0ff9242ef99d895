/*
 * Lets the user pick a poll interval from a fixed list and shows the server address. The spinner
 * starts at the saved interval. Apply writes the choice to the preferences file the view model
 * reads, tells this screen's view model, and closes. The up arrow closes without saving.
 */
package com.seltatia.enactmonitor

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class SettingsActivity : AppCompatActivity() {

    private lateinit var vm: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Settings"

        // A ViewModelProvider tied to this activity gives an instance owned by this screen, so
        // other screens learn of the change through the preference write below.
        vm = ViewModelProvider(this)[MainViewModel::class.java]

        val prefs = getSharedPreferences("enact_prefs", MODE_PRIVATE)

        // ── Interval spinner
        val intervalOptions = intArrayOf(5, 10, 30, 60, 120, 300)
        val spinner = findViewById<Spinner>(R.id.spinnerInterval)
        val labels = intervalOptions.map { formatInterval(it) }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, labels)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        val savedInterval = prefs.getInt("interval_s", 5)
        // An interval not in the list, such as 15, gives -1 from indexOfFirst and is shown as the
        // first option, 5s.
        val idx = intervalOptions.indexOfFirst { it == savedInterval }.coerceAtLeast(0)
        spinner.setSelection(idx)

        // ── Server URL
        findViewById<TextView>(R.id.tvServerUrl).text = DataRepository.BASE_URL

        // ── Apply
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // Spinner positions match intervalOptions because the labels were built from that
            // array in the same order.
            val chosen = intervalOptions[spinner.selectedItemPosition]
            prefs.edit().putInt("interval_s", chosen).apply()
            vm.setInterval(chosen)
            Toast.makeText(this, "Interval set to ${formatInterval(chosen)}", Toast.LENGTH_SHORT).show()
            finish()   // go back to main
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { finish(); return true }
        return super.onOptionsItemSelected(item)
    }
}
