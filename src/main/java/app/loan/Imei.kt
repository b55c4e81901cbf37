/*
 * Wraps one imei string in a data class, giving value equality and copy.
 */
package app.loan

data class Imei(
    val imei: String
)
