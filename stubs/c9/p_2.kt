// Stands for okhttp3.OkHttpClient.
package c9

import okhttp3.OkHttpClient

typealias p_2 = OkHttpClient

/** OkHttpClient.newBuilder() */
fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()
