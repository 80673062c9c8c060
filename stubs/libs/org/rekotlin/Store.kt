// Stand-in for the ReKotlin library (org.rekotlin), which no registry here serves: only the members
// the app calls. A store holds one state, runs each dispatched action through its reducer and tells
// its subscribers the part of the new state that they selected.
package org.rekotlin

interface Action

interface StoreSubscriber<in S> {
    fun newState(state: S)
}

typealias Reducer<S> = (action: Action, state: S?) -> S

open class Store<S>(private val reducer: Reducer<S>, state: S?) {
    private val subscriptions = mutableListOf<Pair<StoreSubscriber<*>, Subscription<S>>>()

    var state: S = reducer(Init, state)
        private set

    open fun dispatch(action: Action) {
        state = reducer(action, state)
        subscriptions.toList().forEach { it.second.newValues(state) }
    }

    fun <T> subscribe(subscriber: StoreSubscriber<T>, transform: ((Subscription<S>) -> Subscription<T>)?) {
        unsubscribe(subscriber)
        val original = Subscription<S>()
        @Suppress("UNCHECKED_CAST")
        val selected = transform?.invoke(original) ?: original as Subscription<T>
        selected.observer = { subscriber.newState(it) }
        subscriptions.add(subscriber to original)
        original.newValues(state)
    }

    fun subscribe(subscriber: StoreSubscriber<S>) = subscribe(subscriber, null)

    fun unsubscribe(subscriber: StoreSubscriber<*>) {
        subscriptions.removeAll { it.first === subscriber }
    }

    /** The action a store reduces once, when it is made, to build its first state. */
    object Init : Action
}

/**
 * One link of a subscriber's chain: select maps each new state, skipRepeats drops a value equal to
 * the last one passed on.
 */
class Subscription<T> internal constructor() {
    internal var observer: ((T) -> Unit)? = null
    private var last: Any? = null
    private var hasLast = false

    internal fun newValues(value: T) {
        observer?.invoke(value)
    }

    fun <U> select(selector: (T) -> U): Subscription<U> {
        val next = Subscription<U>()
        observer = { next.newValues(selector(it)) }
        return next
    }

    fun skipRepeats(isRepeat: (T, T) -> Boolean): Subscription<T> {
        val next = Subscription<T>()
        observer = { value ->
            @Suppress("UNCHECKED_CAST")
            val repeat = hasLast && isRepeat(last as T, value)
            // Recorded first, so that a value dispatched while this one is passed on stays the last.
            last = value
            hasLast = true
            if (!repeat) next.newValues(value)
        }
        return next
    }

    fun skipRepeats(): Subscription<T> = skipRepeats { old, new -> old == new }
}
