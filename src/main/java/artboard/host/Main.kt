/*
 * Opens one window titled by the first argument, shows the locale tag read inside a locale
 * override, and saves that namespace's gallery preferences when the window's composition is
 * disposed.
 */
package artboard.host

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main(args: Array<String>) = application {
  // With no arguments this index throws before any window opens; a missing second argument gives a
  // null tag.
  val ns = args[0]
  val localeTag = args.getOrNull(1)
  val prefsByNamespace = mapOf(ns to GalleryPreferences(localeTag))
  Window(onCloseRequest = ::exitApplication, title = ns) {
    DisposableEffect(ns) { SaveGalleryPreferencesOnDispose(prefsByNamespace, ns) }
    PlatformLocaleOverride(localeTag) { BasicText(currentSystemLocaleTag()) }
  }
}
