/*
 * Platform hooks for reading the current locale tag and overriding the locale around composable
 * content.
 */
package artboard.host

import androidx.compose.runtime.Composable

expect fun currentSystemLocaleTag(): String

@Composable
expect fun PlatformLocaleOverride(localeTag: String?, content: @Composable () -> Unit)
