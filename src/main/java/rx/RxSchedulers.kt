@file:JvmName("RxSchedulers")

package rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*
 * io -> main scheduling: the work runs on the io scheduler and its results arrive on the main
 * thread. The synonyms used around the app (withSchedulers, asDispatchers, ...) are import
 * aliases of these.
 */

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Single<T>): Single<T> = source.applySchedulers()

@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

@JvmName("applySchedulersTo")
fun applySchedulers(source: Completable): Completable = source.applySchedulers()

/* Only the main-thread half: results arrive on the main thread. */

fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.observeOnMain(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnMain(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())

/* Only the io half: the work runs on the io scheduler. */

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())

fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> = subscribeOn(Schedulers.io())

fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

/* As an Observable (the receivers that have a toObservable() member use it). */

fun <T> Flowable<T>.asObservable(): Observable<T> = toObservable()

fun <T> Single<T>.asObservable(): Observable<T> = toObservable()

fun <T> Maybe<T>.asObservable(): Observable<T> = toObservable()

fun <T> Observable<T>.asObservable(): Observable<T> = this
