package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceStore {
    /** The default shared preferences: where the consent SDK writes the IABTCF_* keys. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDefault(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
