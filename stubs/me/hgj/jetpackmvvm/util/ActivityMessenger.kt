// Replacement for JetpackMvvm's ActivityMessenger and GhostFragment (not served): starts an activity
// for a result through a fragment without a view, and hands the result's data (null unless RESULT_OK)
// to a callback.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

object ActivityMessenger {
    /** Shared counter; callers bump it to get a new request code. */
    @JvmStatic
    var sRequestCode = 0

    fun startActivityForResult(
        starter: FragmentActivity,
        target: KClass<out Activity>,
        vararg params: Pair<String, Any?>,
        callback: (Intent?) -> Unit
    ) {
        val intent = Intent(starter, target.java).putExtras(*params)
        val fm = starter.supportFragmentManager
        val ghost = GhostFragment()
        ghost.init(++sRequestCode, intent) {
            callback(it)
            fm.beginTransaction().remove(ghost).commitAllowingStateLoss()
        }
        fm.beginTransaction().add(ghost, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}

class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
