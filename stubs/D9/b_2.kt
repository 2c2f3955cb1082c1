// Stands for org.koin.core.KoinApplication; also the shrunk members of org.koin.core.Koin it leads to.
package D9

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

typealias b_2 = KoinApplication

/** KoinApplication.koin */
val KoinApplication.a: Koin get() = koin

/** `koinApplication.b`: its allowOverride setting (a private field the library keeps to itself; read by reflection) */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)

/** Koin.logger */
val Koin.a: Logger get() = logger

/** Koin.loadModules(modules, allowOverride) */
fun Koin.b(modules: List<Module>, allowOverride: Boolean) = loadModules(modules, allowOverride)

/** Koin.instanceRegistry */
val Koin.d: InstanceRegistry get() = instanceRegistry

/** InstanceRegistry.instances */
val InstanceRegistry.c: Map<String, *> get() = instances

/** Logger.display(level, message) */
fun Logger.q(level: Level, message: String) = display(level, message)
