// Stands for okhttp3.OkHttpClient.Builder (its settings fields under their shrunk names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c9

import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

typealias o_2 = OkHttpClient.Builder

/** Builder.dispatcher */
var OkHttpClient.Builder.a: Dispatcher
    get() = dispatcher
    set(value) {
        dispatcher(value)
    }

/** Builder.retryOnConnectionFailure */
var OkHttpClient.Builder.f: Boolean
    get() = retryOnConnectionFailure
    set(value) {
        retryOnConnectionFailure(value)
    }

/** Builder.followRedirects */
var OkHttpClient.Builder.i: Boolean
    get() = followRedirects
    set(value) {
        followRedirects(value)
    }

/** Builder.followSslRedirects */
var OkHttpClient.Builder.j: Boolean
    get() = followSslRedirects
    set(value) {
        followSslRedirects(value)
    }

/** Builder.connectTimeout (milliseconds) */
var OkHttpClient.Builder.w: Int
    get() = connectTimeout
    set(value) {
        // Unlike a plain field write, connectTimeout(Long, TimeUnit) checks the duration, so a
        // negative value throws IllegalArgumentException; x and y do likewise.
        connectTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** Builder.readTimeout (milliseconds) */
var OkHttpClient.Builder.x: Int
    get() = readTimeout
    set(value) {
        readTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** Builder.writeTimeout (milliseconds) */
var OkHttpClient.Builder.y: Int
    get() = writeTimeout
    set(value) {
        writeTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }
