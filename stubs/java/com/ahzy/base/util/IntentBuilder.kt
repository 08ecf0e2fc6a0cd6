// Stands in for the ahzy framework's IntentBuilder (com.ahzy.base.util) and the activity that hosts the fragments it starts.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import java.io.Serializable

/** A fragment that wants Back before its ContainerActivity: onBackPressed() is true when it used the press. */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}

class IntentBuilder private constructor(private val activity: ComponentActivity?, private val fragment: Fragment?) {
    constructor(activity: ComponentActivity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var flags = 0
    /** When set, the started activity's result is handed to it. */
    var resultCallback: ActivityResultCallback<ActivityResult>? = null
    private val extras = Bundle()

    /** Adds an extra; a List goes in as an ArrayList (read back with e.g. getIntegerArrayList). */
    fun put(key: String, value: Any?) = apply {
        when (value) {
            is Int -> extras.putInt(key, value)
            is String -> extras.putString(key, value)
            is List<*> -> extras.putSerializable(key, ArrayList(value))
            else -> extras.putSerializable(key, value as Serializable?)
        }
    }

    fun startActivity(cls: Class<out Activity>, options: ActivityOptionsCompat?) = launch(Intent(host(), cls), options)

    /** Opens [cls] in a ContainerActivity, with the extras as its arguments. */
    fun startFragment(cls: Class<out Fragment>) =
        launch(Intent(host(), ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, cls.name), null)

    private fun host(): ComponentActivity = activity ?: fragment!!.requireActivity()

    private fun launch(intent: Intent, options: ActivityOptionsCompat?) {
        intent.addFlags(flags).putExtras(extras)
        val callback = resultCallback ?: return host().startActivity(intent, options?.toBundle())
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = host().activityResultRegistry.register("IntentBuilder#${seq++}", ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            callback.onActivityResult(it)
        }
        launcher.launch(intent, options)
    }

    private companion object {
        var seq = 0
    }
}

/** Hosts the fragment named by the FRAGMENT extra, with the other extras as its arguments, and offers it Back first. */
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val args = Bundle(intent.extras!!).apply { remove(FRAGMENT) }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if ((fragment as? OnBackPressedListener)?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        const val FRAGMENT = "ahzy_container_fragment"
    }
}
