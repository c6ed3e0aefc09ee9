/*
 * Carries a toolbar title, which may be null.
 */
package toolbar

data class ToolbarInfo(val title: String?)
