package app.ads

import android.content.Context
import com.google.android.gms.ads.AdView

/** A screen's banner slot: the ad view that AdsFacade.loadBanner fills and the screen shows. */
class AdState(context: Context) : AdView(context)
