package artboard.host

import androidx.compose.runtime.DisposableEffectResult

class SaveGalleryPreferencesOnDispose(
  private val prefsByNamespace: Map<String, GalleryPreferences>,
  private val ns: String,
) : DisposableEffectResult {
  override fun dispose() {
    // Saves nothing if the namespace has no entry when disposed.
    prefsByNamespace[ns]?.let { saveGalleryPreferences(ns, it) }
  }
}
