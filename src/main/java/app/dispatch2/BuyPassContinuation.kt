/*
 * One class serves many unrelated roles. The constructor stores a kind code and a target object,
 * and each method casts target to the one type it needs, so a method only works on an instance
 * built with the matching kind; a wrong pairing throws ClassCastException. Target can be an
 * unbounded thread pool, a thread-local map holder, a connection planner or pool, a concurrent
 * serializer map, a Region, a depth-sorted set, encrypted or plain shared preferences, a Messenger
 * or a media browser result. After construction, kind is read only by toString.
 */
package app.dispatch2

import G.g0_2
import L.q0_2
import T0.B0_2
import android.app.Notification
import android.content.Context
import android.graphics.Region
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.service.media.MediaBrowserService
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import c2.G
import c2.H
import c2.a
import c2.b
import c2.s
import c2.u
import d0.J0_2
import d0.V_2
import d0.Y
import d0.n0_2
import app.parcel.P_2
import j6.I_2
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import kotlinx.serialization.descriptors.SerialDescriptor
import z8.m

/**
 * kind tags what target holds, and target is untyped; each implemented interface's methods assume
 * a different concrete target.
 */
class BuyPassContinuation(@JvmField val kind: Int,
                     @JvmField var target: Any?) :
    o0.d_2,
    org.slf4j.spi.MDCAdapter,
    h6.d_2,
    h6.e_2,
    okhttp3.internal.connection.ExchangeFinder
{
    // Kind 28 holds the argument through a WeakReference, so this object does not keep it
    // reachable.
    constructor(target: q0.b_2) : this(28, WeakReference(target)) {}

    constructor(target: Notification) : this(19, target) {}

    // A pool with zero core threads and no thread cap: the SynchronousQueue hands each task
    // straight to an idle thread or to a new one from the given factory, and threads idle for 60
    // seconds exit.
    constructor(target: java.util.concurrent.ThreadFactory) : this(25, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), target)) {}

    constructor(target: W7.b_2) : this(14, a9.h_2(target, w8.a_2.a)) {}

    // Picks target from kind alone; any kind not listed gets a fresh B0_2, which is what m, f and
    // toString for kind 1 expect.
    constructor(kind: Int) : this(kind, when (kind) {
        // The store is installed only while its b flag is false; c already being true means it
        // entered before, which is reported before a() runs again and c is set.
        4 -> o0.c_2().also { store ->
            if (!store.b) {
                if (store.c) {
                    p0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.a()
                store.c = true
            }
        }
        // The X9.a_2 built here is the per-thread map holder that c, clear and g read and write.
        6 -> {
            ThreadLocal<Any?>()
            X9.a_2()
        }
        9 -> d0.q_2.z(false)
        // Kind 13 is the descriptor-keyed map that j reads.
        13 -> ConcurrentHashMap<Any, Any>(16)
        15 -> Region()
        16 -> okhttp3.internal.connection.RealConnectionPool(f9.d_2.l)
        // Kind 18 leaves target null, so it must be assigned before any method that casts it is
        // called.
        18 -> null
        26 -> LinkedHashSet<Any>()
        else -> B0_2(T0.k.a)
    }) {
    }

    // Kind 21 yields encrypted preferences; every other kind yields plain private preferences
    // guarded against restored state.
    constructor(context: Context, kind: Int) : this(kind, null) {
        target = when (kind) {
            21 -> {
                val fileName = "cyvonix_secure"
                val keyAlias = "_androidx_security_master_key_"
                // The spec asks for a 256-bit GCM key without padding for encrypt and decrypt, and
                // each check below throws instead of letting a spec with other properties reach
                // key creation.
                val masterKeySpec = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256) // 256 bits
                    .build()
                if (masterKeySpec == null) {
                    throw NullPointerException("KeyGenParameterSpec was null after build() check")
                }
                if (masterKeySpec.keySize != 256) {
                    throw IllegalArgumentException("invalid key size, want 256 bits got ${masterKeySpec.keySize} bits")
                }
                if (!Arrays.equals(masterKeySpec.blockModes, arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
                    throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(masterKeySpec.blockModes)}")
                }
                if (masterKeySpec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
                    throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKeySpec.purposes}")
                }
                if (!Arrays.equals(masterKeySpec.encryptionPaddings, arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))) {
                    throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(masterKeySpec.encryptionPaddings)}")
                }
                // A key needing authentication with a validity below one second would need a fresh
                // authentication for every use, so it is rejected.
                if (masterKeySpec.isUserAuthenticationRequired
                    && masterKeySpec.userAuthenticationValidityDurationSeconds < 1) {
                    throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
                }
                // MasterKeys looks the alias up and generates the key under its own lock, so two
                // callers cannot both find the alias missing and generate it twice.
                val masterKeyAlias = MasterKeys.getOrCreate(masterKeySpec)
                // AES256_SIV is deterministic, so the same preference name always encrypts to the
                // same stored name and lookups still match. Values use AES256_GCM. Both keysets are
                // wrapped by the same master key alias and are stored in the same file under
                // different names.
                EncryptedSharedPreferences.create(
                    fileName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            else -> {
                // The marker file sits in the no-backup directory, so a restore brings back the
                // preferences but not the marker. A missing marker with non-empty preferences is
                // read as restored data and cleared. On a first install the marker is created
                // while the preferences are empty, so nothing is cleared.
                val rInst = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                val noBackupDir = context.noBackupFilesDir
                val noBackupFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
                val exists = noBackupFile.exists()
                if (!exists) {
                    try {
                        // createNewFile returns false if the file appeared meanwhile, and then the
                        // clear is skipped.
                        val wasCreated = noBackupFile.createNewFile()
                        if (wasCreated) {
                            val isEmpty = synchronized(this) {
                                rInst.all.isEmpty()
                            }
                            if (!isEmpty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    // commit writes synchronously, so the cleared state is on disk
                                    // before the preferences are returned.
                                    rInst.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
                        }
                    }
                }
                rInst
            }
        }
    }

    override fun d(): okhttp3.internal.connection.RoutePlanner = target as okhttp3.internal.connection.RoutePlanner

    // Loops until engine_.k.q turns true, then throws Canceled. Each pass gets a plan from b(); if
    // its a() is false, the result of g(), or of d() when g() carries neither field, either
    // rethrows its throwable or pushes its follow-up plan onto the front of p and loops. Otherwise
    // e() supplies the connection.
    override fun a(): okhttp3.internal.connection.RealConnection {
        val engine_ = target as okhttp3.internal.connection.RoutePlanner
        var committedExceptionOrNull: IOException? = null

        while (!engine_.k.q) {
            try {
                val goodResponse0 = engine_.b()
                if (!goodResponse0.a()) {
                    var snapshot0 = goodResponse0.g()
                    if (snapshot0.b == null && snapshot0.c == null) {
                        snapshot0 = goodResponse0.d()
                    }
                    val endRequest0 = snapshot0.b
                    val endThrowable0 = snapshot0.c
                    if (endThrowable0 != null) throw endThrowable0
                    if (endRequest0 != null) {
                        engine_.p.addFirst(endRequest0)
                        continue
                    }
                }
                return goodResponse0.e()
            } catch (e: IOException) {
                // The first IOException is kept and later ones are attached to it, and it is
                // thrown once engine_.a(null) refuses another attempt.
                if (committedExceptionOrNull == null) {
                    committedExceptionOrNull = e
                } else {
                    Z7.a_2.a(committedExceptionOrNull, e)
                }
                if (!engine_.a(null)) {
                    throw committedExceptionOrNull
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun b(cast: Any?) {
        (target as q0_2).invoke(cast)
    }

    // Stores a copy so later changes to the caller's map do not reach the thread's map; null
    // stores null.
    override fun c(value: Map<String, Any?>?) {
        val hashmap = value?.let({ HashMap(it) })
        (target as X9.a_2).set(hashmap)
    }

    // Clears and removes the thread's entry only when a map is present, so clearing an empty
    // thread does nothing.
    override fun clear() {
        val tlocal = target as X9.a_2
        val map = tlocal.get() as MutableMap<*, *>?
        map?.let {
            it.clear()
            tlocal.remove()
        }
    }

    // Returns a copy so callers cannot change the map held for the thread.
    override fun g(): Map<String, Any?>? {
        val tlocal = target as X9.a_2
        val map = tlocal.get() as Map<String, Any?>?
        val copy = map?.let { HashMap(it) }
        return copy
    }

    override fun e(ex: Exception) {
        (target as z8.l_2).m(null)
    }

    fun h() {
        target as d0.n_2
    }

    // evicts idle entries and closes their sockets
    fun i() {
        val connections = target as okhttp3.internal.connection.RealConnectionPool
        val i = connections.d.iterator()
        i.forEach({ p ->
            val connection = p as okhttp3.internal.connection.RealConnection
            // Each connection is checked and marked under its own lock, but its socket is closed
            // after the lock is released, so no I/O happens while holding it. Only connections
            // whose p list is empty are evicted.
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    // Removing through the iterator keeps the ongoing iteration valid.
                    i.remove()
                    connection.j = true
                    connection.e
                } else {
                    null
                }
            }
            socketToClose?.let({ s -> d9.f_2.c(s) })
        })
        // Once no connection remains, the pool's b.a() is called.
        if (connections.d.isEmpty()) {
            connections.b.a()
        }
    }

    // Two-level lookup that returns null when either the descriptor or q has no entry.
    fun j(descriptor: SerialDescriptor, q: a9.q_2): Any? {
        val map = (target as ConcurrentHashMap<SerialDescriptor, Map<Any?, Any?>>)[descriptor]
        val serializer = map?.get(q)
        return serializer
    }

    // each entry of descriptor 134 describes one caption format
    fun k(entry: g0_2): List<*> {
        // Reads tag-length records until no bytes remain; target's list is returned when no tag
        // 134 appears, and a later tag 134 replaces an earlier list.
        val parser = c2.p_2(entry.d as ByteArray)
        var formats: List<*> = target as I_2<*>
        while (parser.a() > 0) {
            val tag = parser.u()
            val length = parser.u()
            // The end is computed before the body is read, so G(nextPosition) skips unread bytes
            // of any tag.
            val nextPosition = parser.b + length
            if (tag == 134) {
                val list = ArrayList<androidx.media3.common.Format>()
                formats = list
                // Only the low five bits hold the count, for example 0xE2 gives 2 entries.
                val count = parser.u() and 0x1f
                for (index in 0 until count) {
                    val language = parser.s(3, StandardCharsets.UTF_8)
                    val flags = parser.u()
                    // The high bit marks a digital service whose channel is the low six bits, for
                    // example 0x85 gives channel 5; analog entries always use channel 1.
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flagsByte = parser.u().toByte()
                    // Skips one byte that is not used.
                    parser.H(1)
                    val initializationData: List<ByteArray>?
                    if (isDigital) {
                        // For digital services, bit 0x40 of the next byte selects initialization
                        // data holding a single 1 rather than a single 0.
                        val isWideAspect = (flagsByte.toInt() and 0x40) != 0
                        initializationData = Collections.singletonList(if (isWideAspect) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initializationData = null
                    }
                    val builder = androidx.media3.common.Format.Builder()
                    builder.setSampleMimeType(mimeType)
                    builder.setLanguage(language)
                    builder.setAccessibilityChannel(channel)
                    builder.setInitializationData(initializationData)
                    list.add(builder.build())
                }
            }
            parser.G(nextPosition)
        }
        return formats
    }

    @Throws(RemoteException::class)
    fun l(token: P_2, bundle: Bundle?) {
        val rootHints = bundle ?: Bundle()
        rootHints.putInt("extra_service_version", 2)
        val data = Bundle()
        data.putString("data_media_item_id", "androidx.media3.session.MediaLibraryService")
        data.putParcelable("data_media_session_token", P3.a_2.k(token, MediaSessionCompat.Token.CREATOR))
        data.putBundle("data_root_hints", rootHints)
        o(1, data)
    }

    // Both m and f report an unattached node through Q0.a_2.b before touching the set.
    fun m(set2: LayoutNode): Boolean {
        if (!set2.G()) {
            Q0.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as B0_2).remove(set2)
    }
    fun f(set2: LayoutNode) {
        if (!set2.G()) {
            Q0.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as B0_2).add(set2)
    }

    // When target is a J0_2 already bound to a different context, it is first promoted into a Y:
    // each worker it manages is paired with the old context as a V_2, v() commits them, the old
    // manager is disposed through y(), and target becomes the Y. The block then runs inside a
    // snapshot that observes reads for context.
    fun n(context: B8.m_2, block: o8.a_2): Any? {
        if (target as A2.f_2? == null) {
            n0_2.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as A2.f_2?
        if (manager is J0_2) {
            val current = manager.f
            if (current != null && current != context) {
                val y = Y()
                val alreadyManagedWorkerObject = manager.f ?: n0_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                val roleArray = manager.d
                val changeSet = y.c
                if (roleArray == null) {
                    val owner = manager.b
                    changeSet.add(V_2(owner!!, alreadyManagedWorkerObject))
                } else {
                    val levelArray = roleArray.b
                    val destLevels = roleArray.a
                    val maxOffset = destLevels.size - 2
                    if (maxOffset >= 0) {
                        var distance = 0
                        // walks the metadata words; a byte below 0x80 marks an occupied slot
                        while (true) {
                            var block = destLevels[distance]
                            // A word is skipped only when every one of its bytes has the high bit
                            // set and the next bit clear.
                            val special = ((block.inv() shl 7) and block) and -0x7f7f7f7f7f7f7f80L
                            if (special != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every word before the last and 7 for the last: at
                                // distance == maxOffset the difference is 0, its inverse is -1,
                                // and the shift leaves 1.
                                val btind = 8 - (distance - maxOffset).inv().ushr(31)
                                for (t in 0 until btind) {
                                    val isOccupied = (block and 0xffL) < 128L
                                    if (isOccupied) {
                                        // The slot index is word times eight plus byte offset, so
                                        // word 2, byte 3 reads slot 19.
                                        val subindex = (distance shl 3) + t
                                        val worker = levelArray[subindex]
                                        changeSet.add(V_2(
                                            worker,
                                            alreadyManagedWorkerObject
                                        ))
                                    }
                                    block = block shr 8
                                }
                                if (btind != 8) {
                                    break
                                }
                            }
                            if (distance == maxOffset) {
                                break
                            }
                            distance++
                        }
                    }
                }
                y.v()
                manager.y()
                target = y
            }
        }
        val coordinator = target as A2.f_2
        val readObserver = coordinator.S(context)
        // The snapshot is entered with j(), and the previous one is restored and the snapshot
        // disposed in finally blocks, so a throwing block still unwinds both; coordinator.v() runs
        // only when block returns normally.
        val snapshot = r0.k.j().u(readObserver)
        coordinator.u(context)
        val result = try {
            val pLast = snapshot.j()
            try {
                block.invoke()
            } finally {
                r0.f_2.q(pLast)
            }
        } finally {
            snapshot.c()
        }
        coordinator.v()
        return result
    }

    @Throws(RemoteException::class)
    fun o(what: Int, bundle: Bundle?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 2
        if (bundle != null) {
            message.data = bundle
        }
        (target as Messenger).send(message)
    }

    fun q(pTraces: q1.k) {
        val traces = target as Region
        val left = pTraces.a
        val top = pTraces.b
        val right = pTraces.c
        val bottom = pTraces.d
        traces.set(left, top, right, bottom)
    }

    // Each parcel is rewound to position 0 before reading and recycled afterwards, so it cannot be
    // reused. A list element that is not a Parcel throws ClassCastException, and any result that
    // is neither a list nor a Parcel sends null.
    fun p(result: Any?) {
        val mediaItems = target as MediaBrowserService.Result<Any?>
        when (result) {
            is List<*> -> {
                val packedItems = result.map { item ->
                    val p = item as Parcel
                    p.setDataPosition(0)
                    val mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(p)
                    p.recycle()
                    mediaItem
                }
                mediaItems.sendResult(packedItems)
                return
            }
            is Parcel -> {
                result.setDataPosition(0)
                mediaItems.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
                result.recycle()
                return
            }
        }
        mediaItems.sendResult(null)
    }

    // Only kind 1 delegates to the set's text, and all other kinds use the default.
    override fun toString(): String = when (kind) {
        1 -> (target as B0_2).toString()
        else -> super.toString()
    }

}
