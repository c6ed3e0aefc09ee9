// Stand-in for the location SDK's task success listener under its short name.
package i7

fun interface i_2<T> {
    fun onSuccess(result: T)
}
