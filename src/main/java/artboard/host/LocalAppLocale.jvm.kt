package artboard.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.util.Locale

actual fun currentSystemLocaleTag(): String = Locale.getDefault().toLanguageTag()

/**
 * Sets the default [Locale] from [localeTag] while this composable is in the composition and
 * restores the previous one on dispose. [Locale.setDefault] runs in
 * [androidx.compose.runtime.DisposableEffect], and [content] is not composed until the effect has
 * applied the locale at least once.
 */
@Composable
actual fun PlatformLocaleOverride(localeTag: String?, content: @Composable () -> Unit) {
  // A new tag makes a fresh false state, so content waits until the new locale is applied.
  val appliedLocaleReady = remember(localeTag) { mutableStateOf(false) }
  DisposableEffect(localeTag) {
    val previous = Locale.getDefault()
    // Underscores become hyphens so tags like en_US parse; a null or blank tag keeps the current
    // default.
    val next =
      localeTag
        ?.replace('_', '-')
        ?.takeIf { it.isNotBlank() }
        ?.let { tag -> Locale.forLanguageTag(tag) }
        ?: previous
    Locale.setDefault(next)
    appliedLocaleReady.value = true
    onDispose {
      Locale.setDefault(previous)
      appliedLocaleReady.value = false
    }
  }
  if (appliedLocaleReady.value) {
    content()
  }
}
