/*
 * Holds an optional iphone and nickName, both null by default.
 */
package location

data class LocationBean(val iphone: String? = null, val nickName: String? = null)
