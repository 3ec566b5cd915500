/*
 * Renders tiny one-pixel scenes to run the locale override and the save-on-dispose effect, then
 * checks what each left behind.
 */
package artboard.host

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.ImageComposeScene
import java.util.Locale
import java.util.prefs.Preferences
import org.junit.Assert.assertEquals
import org.junit.Test

class JobsTest {
  @Test
  fun localeOverride() {
    val before = Locale.getDefault()
    var seen = ""
    // Closing the scene ends the composition, so the override's scope has finished before the
    // default locale is compared.
    ImageComposeScene(1, 1) { PlatformLocaleOverride("fr_FR") { seen = currentSystemLocaleTag() } }.run { render(); close() }
    // The underscore form passed in is expected back in hyphenated tag form.
    assertEquals("fr-FR", seen)
    assertEquals(before, Locale.getDefault())
  }

  @Test
  fun saveOnDispose() {
    val prefs = mapOf("t" to GalleryPreferences("de"))
    // Disposal runs on close, which is what triggers the save.
    ImageComposeScene(1, 1) { DisposableEffect(0) { SaveGalleryPreferencesOnDispose(prefs, "t") } }.run { render(); close() }
    val node = Preferences.userRoot().node("t")
    assertEquals("de", node.get("localeTag", null))
    // Removing the node keeps the stored value from carrying into later runs.
    node.removeNode()
  }
}
