// Stand-in for the maker's event bus under its short names: f() the default bus, q() posts.
package lg

class c_2 {
    private val subscribers = mutableListOf<(Any?) -> Unit>()

    fun register(subscriber: (Any?) -> Unit) = subscribers.add(subscriber)

    fun unregister(subscriber: (Any?) -> Unit) = subscribers.remove(subscriber)

    fun q(event: Any?) = subscribers.toList().forEach { it(event) }

    companion object {
        private val default = c_2()

        fun f() = default
    }
}
