/*
 * Plain value for one contact entry: a display title, a shown value and a link.
 */
package app.account.delete

data class ContactChannel(val title: String, val value: String, val url: String)
