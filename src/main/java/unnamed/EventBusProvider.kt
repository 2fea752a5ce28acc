package unnamed

import com.quamelio.livetalk.LTSettings
import org.greenrobot.eventbus.EventBus

/** Hands on the app's event bus (EventBus's default) and the config server's API. */
class EventBusProvider {
  companion object {
    val bus: EventBus
      get() = EventBus.getDefault()

    /** The config API at the `config.url` setting. */
    val fetcher: AdApi
      get() = RouteClient.create(AdApi::class.java, LTSettings.get("config.url"))
  }
}
