/*
 * Writes a namespace's gallery locale tag to Java user preferences when a Compose disposable
 * effect is disposed, looking up that namespace's settings only at dispose time.
 */
package artboard.host

import androidx.compose.runtime.DisposableEffectResult
import java.util.prefs.Preferences

class SaveGalleryPreferencesOnDispose(
  private val prefsByNamespace: Map<String, GalleryPreferences>,
  private val ns: String,
) : DisposableEffectResult {
  override fun dispose() {
    // If the map has no entry for ns, nothing is saved.
    prefsByNamespace[ns]?.let { saveGalleryPreferences(ns, it) }
  }
}

class GalleryPreferences(val localeTag: String?)

fun saveGalleryPreferences(ns: String, prefs: GalleryPreferences) =
  Preferences.userRoot().node(ns).run {
    put("localeTag", prefs.localeTag.orEmpty())
    /**
     * Flushing makes the write reach the backing store before returning.
     */
    flush()
  }
