/*
 * Registers a security provider under the AndroidKeyStore name with an AES KeyGenerator and a
 * KeyStore that share one in-memory map from alias to key. Generating a key stores it under the
 * alias from the KeyGenParameterSpec; the key store then reads, lists and deletes entries in that
 * same map, so keys last as long as the class is loaded and are never written out. install has to
 * run before the first KeyGenerator or KeyStore lookup by this name, or that lookup finds no
 * provider.
 */
package testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's key store ("AndroidKeyStore"), which Robolectric does not have: AES keys
 * made by KeyGenerator.getInstance("AES", "AndroidKeyStore") with a KeyGenParameterSpec are kept in
 * memory under the spec's alias and handed out by KeyStore.getInstance("AndroidKeyStore"). The app's
 * encrypted preferences (androidx.security + Tink) then run unchanged.
 */
object AndroidKeyStoreStandIn {
    /**
     * Serves as both the provider's name and the key store type it offers.
     */
    private const val NAME = "AndroidKeyStore"

    /**
     * Shared by every generator and key store instance; a later key under the same alias replaces
     * the earlier one.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /** Registers the key store; a copy registered by another class loader is replaced. */
    fun install() {
        val present = Security.getProvider(NAME)
        // Checked by class rather than name: a provider of the same name from another class loader
        // has a different class and so is removed first, since addProvider does nothing when the
        // name is already registered.
        if (present is StandInProvider) return
        if (present != null) Security.removeProvider(NAME)
        Security.addProvider(StandInProvider())
    }

    private class StandInProvider : Provider(NAME, "1.0", "in-memory stand-in for the Android key store") {
        init {
            // The provider maps service names to class names that the JCA builds by reflection, so
            // the SPI classes are public with no-argument constructors.
            put("KeyStore.$NAME", StandInKeyStore::class.java.name)
            // Only AES is offered; other key algorithms asked of this provider are not found.
            put("KeyGenerator.AES", StandInKeyGenerator::class.java.name)
        }
    }

    class StandInKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Kept when the spec gives no positive key size.
         */
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            // Refused because the alias can only come from a spec; without one engineGenerateKey
            // would have no name to store the key under.
            throw UnsupportedOperationException("the key store needs a KeyGenParameterSpec")
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A parameter of any other type fails this cast with a ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) bits = spec.keySize
            if (random != null) this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            throw UnsupportedOperationException("the key store needs a KeyGenParameterSpec")
        }

        override fun engineGenerateKey(): SecretKey {
            // The key itself comes from the JDK's SunJCE provider; only keeping it under the alias
            // happens here.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(bits, random)
            // checkNotNull fails when no spec was given by init first.
            return generator.generateKey().also { keys[checkNotNull(alias)] = it }
        }
    }

    class StandInKeyStore : KeyStoreSpi() {
        /**
         * The password is ignored; any password returns the key.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Only secret keys are held, so there are never certificates.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Returns the current time, since no creation time is kept.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A copy of the aliases, so later changes to the map do not alter the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing to store or load: the map is the whole store, so the load call callers make
         * before use succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }
}
