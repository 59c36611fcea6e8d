/*
 * Hosts the about-express screen and reports back to its caller when the user chooses to book a
 * slot. onCreate binds the layout, sets the toolbar and up navigation, and adds the about-express
 * fragment only on first creation. As each fragment attaches, an AboutExpressFragment gets this
 * activity as its listener. openBookSlot sets the result code OPEN_BOOK_SLOT and finishes, so the
 * caller receives that code as the activity result.
 */
package com.miroro.grocery.screen.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityAboutExpressBinding
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

class AboutExpressActivity : GroceryActivity(), OpenBookSlotListener {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutExpressActivity::class.java)
        }

        /**
         * Used as a result code passed to setResult, not as a request code.
         */
        const val OPEN_BOOK_SLOT = 1
    }

    lateinit var binding: ActivityAboutExpressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_express)
        setSupportActionBar(binding.appbar.toolbar)
        displayUpNavigation()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.root, AboutExpressFragment.newInstance())
                    .commit()
        }
    }

    /**
     * The listener is set on attach, so a fragment restored after recreation, which skips the add
     * in onCreate, still gets it.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? AboutExpressFragment)?.listener = this
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun openBookSlot() {
        setResult(OPEN_BOOK_SLOT)
        finish()
    }
}
