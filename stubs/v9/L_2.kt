// Stands for the loaders StringResourcesKt.stringResource remembers (R8 lambda classes L_2, M_2, C_2, D_2):
// { env -> loadString(resource, [args,] reader, env) } and the runBlocking block that calls one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v9

import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.StringItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.jetbrains.compose.resources.getStringItem
import org.jetbrains.compose.resources.replaceWithArgs

/** { env -> loadString(resource, reader, env) } */
@Suppress("UNUSED_PARAMETER")
fun L_2(resource: StringResource, reader: ResourceReader, unused: Any?): suspend (ResourceEnvironment) -> String =
    { env -> (getStringItem(resource.getResourceItemByEnvironment(env), reader) as StringItem.Value).text }

/** { env -> loadString(resource, args, reader, env) } */
@Suppress("UNUSED_PARAMETER")
fun M_2(resource: StringResource, args: List<String>, reader: ResourceReader, unused: Any?): suspend (ResourceEnvironment) -> String =
    { env -> (getStringItem(resource.getResourceItemByEnvironment(env), reader) as StringItem.Value).text.replaceWithArgs(args) }

/** runBlocking { loader(environment) } */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun C_2(loader: Function2<*, *, *>, environment: ResourceEnvironment, unused: Any?): suspend CoroutineScope.() -> String =
    { (loader as suspend (ResourceEnvironment) -> String)(environment) }

/** The same block for the loader with arguments. */
fun D_2(loader: Function2<*, *, *>, environment: ResourceEnvironment, unused: Any?): suspend CoroutineScope.() -> String =
    C_2(loader, environment, unused)
