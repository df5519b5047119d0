package subscriptions

/** The disposables of a screen or view model, disposed together with clear(). */
typealias Subscriptions = io.reactivex.disposables.CompositeDisposable
