package app.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** App-wide events as maps (e.g. destination images that have arrived); screens subscribe to [events]. */
object EventBus {
    private val subject = PublishSubject.create<Map<String, Any>>()

    val events: Observable<Map<String, Any>> get() = subject

    fun post(event: Map<String, Any>) = subject.onNext(event)
}
