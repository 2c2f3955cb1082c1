/*
 * Holds a country code, country name and IP address as one value.
 */
package app.auth2

data class IpCountry(
    val code: String,
    val ip: String,
    val name: String,
)
